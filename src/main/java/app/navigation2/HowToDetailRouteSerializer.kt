/*
 * Encodes and decodes HowToDetailRoute for kotlinx.serialization as a structure with a single
 * optional, nullable String element, data, at index 0. deserialize collects elements by index and
 * builds the route from the value plus a bitmask of what arrived. serialize leaves the writing to
 * the route class.
 */
package app.navigation2

import com.galrifen.android.core.navigator.HowToDetailRoute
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
object HowToDetailRouteSerializer : GeneratedSerializer<HowToDetailRoute> {
    /**
     * true marks data optional, so a structure without it still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.HowToDetailRoute", this, 1).apply {
            addElement("data", true)
        }

    override fun deserialize(decoder: Decoder): HowToDetailRoute {
        var seen0 = 0
        var local1: String? = null
        var input = decoder.beginStructure(descriptor)
        var isOldField = true
        while (isOldField) {
            var position = input.decodeElementIndex(descriptor)
            // -1 ends the loop; a second data element overwrites the first value in local1.
            if (position == -1) {
                isOldField = false
            } else if (position == 0) {
                local1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local1)
                // Bit 1 is set even for a null value, so absent (mask 0) and explicit null (mask
                // 1) stay distinct.
                seen0 = seen0 or 1
            } else {
                // Indices other than 0 throw instead of being skipped.
                throw UnknownFieldException(position)
            }
        }
        val context0 = local1
        input.endStructure(descriptor)
        // Generated constructor: mask of seen fields, field values, marker
        return HowToDetailRoute(
            seen0,
            context0,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: HowToDetailRoute) {
        encoder.encodeStructure(descriptor) {
            HowToDetailRoute.`write$Self$core_hmsProdRelease`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Count and order must match the descriptor's elements.
        return arrayOf(String.serializer().nullable)
    }
}
