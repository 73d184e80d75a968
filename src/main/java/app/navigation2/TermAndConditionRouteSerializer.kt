/*
 * Maps TermAndConditionRoute to and from kotlinx.serialization formats as a structure with a
 * single optional, nullable string element, "data". Writing delegates to the route class between
 * beginStructure and endStructure. Reading loops over decoder-supplied indices until DECODE_DONE,
 * keeps the last "data" value, sets bit 0 of a mask when it is seen, and builds the route from the
 * mask and the value.
 */
package app.navigation2

import com.galrifen.android.core.navigator.TermAndConditionRoute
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
object TermAndConditionRouteSerializer : GeneratedSerializer<TermAndConditionRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.TermAndConditionRoute", this, 1).apply {
            // Optional element 0, named "data"; omitting it from the input is not an error.
            addElement("data", true)
        }

    override fun serialize(encoder: Encoder, value: TermAndConditionRoute) {
        val output = encoder.beginStructure(descriptor)
        // Field output is left to the route class; the descriptor passed here must match the one
        // used to open the structure.
        TermAndConditionRoute.`write$Self$core_hmsProdRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TermAndConditionRoute {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Records which elements were decoded: 1 when "data" was read, otherwise 0.
        var seen = 0
        var data: String? = null
        while (reading) {
            // Elements are handled in whatever order the decoder gives them; an undeclared index
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // For example, {"data":"t"} sets data to "t"; an explicit null sets the mask
                    // while data stays null.
                    data = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), data)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ending the structure only after DECODE_DONE lets the decoder close the input before the
        // route is built.
        input.endStructure(descriptor)
        return TermAndConditionRoute(seen, data, null)
    }

    /**
     * Aligned with the descriptor: one nullable String serializer for "data".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

}
