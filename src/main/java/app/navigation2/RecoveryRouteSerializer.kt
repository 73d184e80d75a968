/*
 * Encodes and decodes RecoveryRoute as a structure with one optional, nullable string element
 * named "data". The route class writes its own fields between beginStructure and endStructure. On
 * input the loop takes element indices from the decoder until it reports done, stores "data" when
 * index 0 comes up, sets bit 0 of a presence mask, and passes the mask and value to the route
 * constructor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.RecoveryRoute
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
object RecoveryRouteSerializer : GeneratedSerializer<RecoveryRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.RecoveryRoute", this, 1).apply {
            // The key is "data", not "id"; it is optional, so input without it still decodes to a
            // null value.
            addElement("data", true)
        }

    override fun serialize(encoder: Encoder, value: RecoveryRoute) {
        val output = encoder.beginStructure(descriptor)
        // The route class chooses which of its fields to write; this call must run inside the
        // structure opened above.
        RecoveryRoute.`write$Self$core_hmsProdRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RecoveryRoute {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Stays 0 unless element 0 is read, then becomes 1.
        var seen = 0
        var data: String? = null
        while (reading) {
            // An index other than 0 or DECODE_DONE means an element this descriptor does not
            // declare, and UnknownFieldException is thrown.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The prior value is passed back, so a repeated "data" key is decoded again
                    // and the last one wins.
                    data = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), data)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: {"data":"r"} gives seen 1 and data "r"; {} gives seen 0 and data null.
        return RecoveryRoute(seen, data, null)
    }

    /**
     * One entry, matching "data" at index 0: a String serializer that also allows null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

}
