/*
 * Converts PrivilegeRedemptionRoute to and from kotlinx.serialization formats as a structure with
 * one optional, nullable string element, id. serialize delegates the field writing to the route's
 * write$Self inside an opened structure. deserialize pulls element indices until the end marker,
 * keeping the value and a presence bit. It then builds the route from both.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PrivilegeRedemptionRoute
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
public object PrivilegeRedemptionRouteSerializer : GeneratedSerializer<PrivilegeRedemptionRoute> {

    /**
     * Index 0 is the only element, and the decoding loop and childSerializers depend on that
     * position. true lets a format omit it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.galrifen.android.core.navigator.PrivilegeRedemptionRoute",
        this,
        1
    ).apply {
        addElement("id", true)
    }

    override fun serialize(encoder: Encoder, value: PrivilegeRedemptionRoute) {
        val output = encoder.beginStructure(descriptor)
        PrivilegeRedemptionRoute.`write$Self`(
            self = value,
            output = output,
            serialDesc = descriptor
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PrivilegeRedemptionRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        var field0: String? = null
        // Bit 0 marks that id was read. {"id":"7"} gives field0 = "7" with seen0 = 1, and {} gives
        // null with 0.
        var seen0: Int = 0b0000_0000

        loop@ while (true) {
            // -1 ends the loop. An index the descriptor does not define throws
            // UnknownFieldException instead of being skipped.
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

        return PrivilegeRedemptionRoute(seen0, field0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }
}
