/*
 * Decodes a value of type T from a Decoder and exposes the SerialDescriptor that describes its
 * shape.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

public interface Deserializer<T> {
    public fun deserialize(decoder: Decoder): T

    public fun getDescriptor(): SerialDescriptor
}
