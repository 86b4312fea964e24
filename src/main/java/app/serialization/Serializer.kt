/*
 * Encodes a value of type T into an Encoder and exposes the SerialDescriptor that describes its
 * shape.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

public interface Serializer<T> {
    public fun serialize(encoder: Encoder, value: T)

    public fun getDescriptor(): SerialDescriptor
}
