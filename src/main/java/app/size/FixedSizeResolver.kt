/*
 * A SizeResolver that always returns the size it was built with. Two instances are equal when
 * their sizes are equal.
 */
package app.size

import coil.size.Size

public class FixedSizeResolver(
    public val size: Size
) : SizeResolver {

    override suspend fun resolveSize() = size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}
