/*
 * Converts PromotionDetailRoute for kotlinx.serialization as a structure with one optional,
 * nullable string element, "id". serialize wraps the route class's own field writer in a begin/end
 * structure pair. deserialize keeps asking the decoder for the next element index, reads "id" when
 * index 0 comes up, sets a presence bit, and passes the mask and value to the route constructor at
 * DECODE_DONE.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PromotionDetailRoute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PromotionDetailRouteSerializer : GeneratedSerializer<PromotionDetailRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.PromotionDetailRoute", this, 1).apply {
            // Index 0 is "id"; being optional, it may be missing from the input.
            addElement("id", true)
        }

    override fun serialize(encoder: Encoder, value: PromotionDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        // This call does the actual field writing, so the route class controls which fields are
        // written.
        PromotionDetailRoute.`write$Self$core_hmsProdRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PromotionDetailRoute {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit mask of decoded elements; with one element it can only be 0 or 1.
        var seen = 0
        var id: String? = null
        while (reading) {
            // The loop does not assume any order of elements; an index the descriptor does not
            // declare throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // For example, reading {"id":"p9"} gives id "p9"; if "id" appears twice, the
                    // second value replaces the first.
                    id = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // With no elements read, this builds the route from seen 0 and a null id.
        return PromotionDetailRoute(seen, id, null)
    }

    /**
     * Matches the descriptor: one nullable String serializer at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
}
