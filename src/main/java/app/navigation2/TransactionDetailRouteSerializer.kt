/*
 * Serializes TransactionDetailRoute as a structure with one optional, nullable string element,
 * "id". Encoding lets the route class write its fields between beginStructure and endStructure.
 * Decoding repeatedly takes the next element index, reads "id" at index 0, marks it in a presence
 * mask, and at DECODE_DONE passes the mask and value to the route constructor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.TransactionDetailRoute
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
object TransactionDetailRouteSerializer : GeneratedSerializer<TransactionDetailRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.TransactionDetailRoute", this, 1).apply {
            // Index 0 is "id"; marking it optional means the input may leave it out.
            addElement("id", true)
        }

    override fun serialize(encoder: Encoder, value: TransactionDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        // The route class writes its own fields, so changes to those fields are made there, not in
        // this serializer.
        TransactionDetailRoute.`write$Self$core_hmsProdRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransactionDetailRoute {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit mask with one usable bit, set when "id" is decoded.
        var seen = 0
        var id: String? = null
        while (reading) {
            // The decoder chooses the order; indices other than 0 and DECODE_DONE throw
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // Passing the current id back means a duplicate "id" key is decoded again and
                    // the later value is kept.
                    id = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Traced: {"id":"t42"} gives seen 1 and id "t42"; an empty structure gives seen 0 and id
        // null.
        return TransactionDetailRoute(seen, id, null)
    }

    /**
     * A single nullable String serializer, in the same position as "id" in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)
}
