/*
 * Reads and writes NewsRoute through kotlinx.serialization as a structure with one optional,
 * nullable string element, "id". serialize delegates field output to the route class inside a
 * begin/end structure pair. deserialize pulls element indices until DECODE_DONE, stores the id and
 * sets bit 0 of a presence mask, then builds the route from the mask and the value.
 */
package app.navigation2

import com.galrifen.android.core.navigator.NewsRoute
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
object NewsRouteSerializer : GeneratedSerializer<NewsRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.NewsRoute", this, 1).apply {
            // Optional means input with no "id" still decodes, leaving id null and the mask 0.
            addElement("id", true)
        }

    override fun serialize(encoder: Encoder, value: NewsRoute) {
        val output = encoder.beginStructure(descriptor)
        // The route class decides which of its fields are written; this object only opens and
        // closes the structure around that call.
        NewsRoute.`write$Self$core_hmsProdRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NewsRoute {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var id: String? = null
        while (reading) {
            // The decoder supplies each index in turn; 0 is the only element this descriptor
            // declares.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The earlier value is handed back to the decoder, so a duplicate key is
                    // decoded again and the last one is kept.
                    id = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Traced: an input of {"id":"x"} ends with seen 1 and id "x"; an empty object ends with
        // seen 0 and id null.
        return NewsRoute(seen, id, null)
    }

    /**
     * One serializer per element, in descriptor order: a nullable String for "id".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
}
