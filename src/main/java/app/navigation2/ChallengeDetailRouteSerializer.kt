/*
 * Encodes and decodes ChallengeDetailRoute as a structure with one optional, nullable string
 * element, "id". Encoding brackets the route class's own field writer with beginStructure and
 * endStructure. Decoding reads elements by index until the decoder signals it is done, records in
 * a bit mask whether "id" was read, and passes the mask and the value to the route's constructor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.ChallengeDetailRoute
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
object ChallengeDetailRouteSerializer : GeneratedSerializer<ChallengeDetailRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.ChallengeDetailRoute", this, 1).apply {
            // Element 0 is "id"; the true flag marks it optional, so input without it still
            // decodes.
            addElement("id", true)
        }

    override fun serialize(encoder: Encoder, value: ChallengeDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        // The route class writes its own fields, so this call has to stay between beginStructure
        // and endStructure on the same descriptor.
        ChallengeDetailRoute.`write$Self$core_hmsProdRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ChallengeDetailRoute {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit 0 of this mask is set only when element 0 is actually decoded.
        var seen = 0
        var id: String? = null
        while (reading) {
            // Elements can arrive in any order, so the loop asks the decoder for each index
            // instead of assuming one.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The previous id is passed in, so a repeated "id" key is decoded again and
                    // the later value wins.
                    id = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, an empty structure yields seen 0 and id null, while {"id":"a7"} yields seen
        // 1 and id "a7".
        return ChallengeDetailRoute(seen, id, null)
    }

    /**
     * Holds one entry per descriptor element, in index order; here that is the nullable String for
     * "id".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

}
