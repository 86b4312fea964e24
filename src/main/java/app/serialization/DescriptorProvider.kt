package app.serialization

import descriptors.SerialDescriptor2

/**
 * Supplies a SerialDescriptor2 for whatever implements it.
 */
public interface DescriptorProvider {
    public fun getDescriptor(): SerialDescriptor2
}
