/*
 * Interface for anything that supplies a coil Size through a suspending call.
 */
package app.size

import coil.size.Size

public interface SizeResolver {

    /**
     * サイズを返す
     */
    public suspend fun resolveSize(): Size
}
