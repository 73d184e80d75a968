/*
 * Encodes and decodes EditSubAddressRoute for kotlinx.serialization as a structure with a single
 * optional, nullable String element, data, at index 0. deserialize collects the element by index
 * and builds the route from its value plus a bitmask of what was present. serialize hands the
 * writing to the route class.
 */
package app.navigation2

import com.galrifen.android.core.navigator.EditSubAddressRoute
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
object EditSubAddressRouteSerializer : GeneratedSerializer<EditSubAddressRoute> {
    /**
     * true makes data optional, so an empty structure still decodes, with seen0 left at 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.EditSubAddressRoute", this, 1).apply {
            addElement("data", true)
        }

    override fun deserialize(decoder: Decoder): EditSubAddressRoute {
        var seen0 = 0
        var local1: String? = null
        var input = decoder.beginStructure(descriptor)
        var isOldField = true
        while (isOldField) {
            var position = input.decodeElementIndex(descriptor)
            // The loop ends on -1; if data appears twice, the second value replaces local1.
            if (position == -1) {
                isOldField = false
            } else if (position == 0) {
                local1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local1)
                // The bit records presence, not value: an explicit null still gives a mask of 1.
                seen0 = seen0 or 1
            } else {
                // Indices other than 0 fail decoding instead of being ignored.
                throw UnknownFieldException(position)
            }
        }
        val context0 = local1
        input.endStructure(descriptor)
        // Generated constructor: mask of seen fields, field values, marker
        return EditSubAddressRoute(
            seen0,
            context0,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: EditSubAddressRoute) {
        encoder.encodeStructure(descriptor) {
            EditSubAddressRoute.`write$Self$core_hmsProdRelease`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One entry per descriptor element, in the same order.
        return arrayOf(String.serializer().nullable)
    }
}
