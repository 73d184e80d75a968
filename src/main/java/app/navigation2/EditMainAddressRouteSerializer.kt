/*
 * Encodes and decodes EditMainAddressRoute for kotlinx.serialization as a structure with one
 * optional, nullable String element, data, at index 0. deserialize reads elements by index and
 * passes the route constructor the values plus a bitmask of the elements that arrived. serialize
 * leaves the writing to the route class.
 */
package app.navigation2

import com.galrifen.android.core.navigator.EditMainAddressRoute
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EditMainAddressRouteSerializer : GeneratedSerializer<EditMainAddressRoute> {
    /**
     * Passing true marks data optional, so input that lacks it still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.EditMainAddressRoute", this, 1).apply {
            addElement("data", true)
        }

    override fun deserialize(decoder: Decoder): EditMainAddressRoute {
        var seen0 = 0
        var local1: String? = null
        var input = decoder.beginStructure(descriptor)
        var isOldField = true
        while (isOldField) {
            var position = input.decodeElementIndex(descriptor)
            // -1 means no elements remain; a repeated data element is decoded again and overwrites
            // local1.
            if (position == -1) {
                isOldField = false
            } else if (position == 0) {
                local1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local1)
                // Bit 1 is set even when the decoded value is null, so an absent element (mask 0)
                // differs from an explicit null (mask 1).
                seen0 = seen0 or 1
            } else {
                // Any index other than 0 is rejected, not skipped.
                throw UnknownFieldException(position)
            }
        }
        val context0 = local1
        input.endStructure(descriptor)
        // Generated constructor: mask of seen fields, field values, marker
        return EditMainAddressRoute(
            seen0,
            context0,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: EditMainAddressRoute) {
        encoder.encodeStructure(descriptor) {
            EditMainAddressRoute.`write$Self$core_hmsProdRelease`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must match the descriptor's elements in count and order.
        return arrayOf(String.serializer().nullable)
    }
}
