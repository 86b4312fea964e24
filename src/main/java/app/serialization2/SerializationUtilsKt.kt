/*
 * Picks the JSON write mode for a descriptor. resolveInlineDescriptor strips contextual and inline
 * wrappers, and selectWriteMode uses the result on map keys to choose between object, list, map or
 * polymorphic output.
 */
package app.serialization2

import app.descriptors.findContextualKey
import app.errors.invalidKeyKind
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule

// Unwraps contextual and inline descriptors down to the descriptor that is actually encoded.
internal fun resolveInlineDescriptor(
    descriptor: SerialDescriptor,
    module: SerializersModule,
): SerialDescriptor = when {
    descriptor.kind == SerialKind.CONTEXTUAL -> {
        val contextual = descriptor.findContextualKey()
        // If there is no contextual key or no registered serializer, the contextual descriptor
        // itself is returned.
        contextual?.let { module.getContextual(it, emptyList()) }?.descriptor?.let { resolveInlineDescriptor(it, module) }
            ?: descriptor
    }
    // An inline descriptor wraps one element at index 0, and recursion unwraps nested wrappers.
    descriptor.isInline -> resolveInlineDescriptor(descriptor.getElementDescriptor(0), module)
    else -> descriptor
}
internal fun selectWriteMode(desc: SerialDescriptor, json: Json): WriteMode {
    return when (desc.kind) {
        is PolymorphicKind -> WriteMode.POLY_OBJ
        StructureKind.LIST -> WriteMode.LIST
        StructureKind.MAP -> {
            val dependentKey = resolveInlineDescriptor(desc.getElementDescriptor(0), json.serializersModule)
            when (dependentKey.kind) {
                is PrimitiveKind, SerialKind.ENUM -> WriteMode.MAP
                else -> {
                    // With structured keys allowed, the map is written as a flat list of
                    // alternating entries, such as [k1, v1, k2, v2].
                    if (json.configuration.allowStructuredMapKeys) WriteMode.LIST
                    else throw dependentKey.invalidKeyKind()
                }
            }
        }
        else -> WriteMode.OBJ
    }
}
