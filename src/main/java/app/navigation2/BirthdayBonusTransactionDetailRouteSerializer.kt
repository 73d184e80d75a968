/*
 * Converts BirthdayBonusTransactionDetailRoute to and from any kotlinx.serialization format as a
 * structure with one optional, nullable string element named id. Encoding opens the structure, has
 * the route's own write$Self write its fields, and then closes the structure. Decoding reads
 * elements by index until the decoder signals the end. It then builds the route from the value
 * read and a bitmask of which elements arrived.
 */
package app.navigation2

import com.galrifen.android.core.navigator.BirthdayBonusTransactionDetailRoute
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
public object BirthdayBonusTransactionDetailRouteSerializer : GeneratedSerializer<BirthdayBonusTransactionDetailRoute> {

    /**
     * The count of 1 must match the addElement calls below. true marks id as optional, so a format
     * may leave it out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.galrifen.android.core.navigator.BirthdayBonusTransactionDetailRoute",
        this,
        1
    ).apply {
        addElement("id", true)
    }

    override fun serialize(encoder: Encoder, value: BirthdayBonusTransactionDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        BirthdayBonusTransactionDetailRoute.`write$Self`(
            self = value,
            output = output,
            serialDesc = descriptor
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BirthdayBonusTransactionDetailRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        var field0: String? = null
        // Bit 0 is set whenever id is read, even as an explicit null. So {"id":null} reaches the
        // constructor with seen0 = 1, while {} reaches it with 0, and field0 is null in both
        // cases.
        var seen0: Int = 0b0000_0000

        loop@ while (true) {
            // -1 is the decoder's end signal. Any index other than 0, such as one for a name the
            // descriptor lacks, throws UnknownFieldException.
            when (val index: Int = dec.decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@loop
                0 -> {
                    field0 = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer()
                    )
                    seen0 = seen0 or 0b0000_0001
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor = descriptor)

        return BirthdayBonusTransactionDetailRoute(seen0, field0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }
}
