/*
 * Reads and writes ChallengeAddressRoute through kotlinx.serialization as one structure holding a
 * single optional, nullable string, serializedRewardUiInfo. The descriptor fixes the element's
 * name and index 0, and every other method relies on that. serialize delegates to the route's
 * write$Self between beginStructure and endStructure. deserialize loops over the element indices
 * the decoder reports and passes the collected value and its presence mask to the route's
 * constructor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.ChallengeAddressRoute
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
public object ChallengeAddressRouteSerializer : GeneratedSerializer<ChallengeAddressRoute> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.galrifen.android.core.navigator.ChallengeAddressRoute",
        this,
        1
    ).apply {
        // true makes the element optional: input without it decodes without error, with field0
        // left null and bit 0 left clear.
        addElement("serializedRewardUiInfo", true)
    }

    override fun serialize(encoder: Encoder, value: ChallengeAddressRoute) {
        val output = encoder.beginStructure(descriptor)
        ChallengeAddressRoute.`write$Self`(
            self = value,
            output = output,
            serialDesc = descriptor
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ChallengeAddressRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        var field0: String? = null
        // Records presence separately from the value. A present null gives seen0 = 1 but field0 =
        // null, so the mask is the only thing telling it apart from absence.
        var seen0: Int = 0b0000_0000

        loop@ while (true) {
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

        return ChallengeAddressRoute(seen0, field0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One entry per element, in index order. Index 0 accepts a string or null.
        return arrayOf(String.serializer().nullable)
    }
}
