package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Supplies a SerialDescriptor for whatever implements it.
 */
public interface DescriptorProvider {
    public fun getDescriptor(): SerialDescriptor
}
