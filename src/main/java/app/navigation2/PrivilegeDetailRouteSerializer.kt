/*
 * Serializes PrivilegeDetailRoute with kotlinx.serialization as a structure of two optional,
 * nullable strings: id at index 0 and categoryAnalyticJson at index 1. serialize brackets the
 * route's write$Self call with beginStructure and endStructure. deserialize collects elements in
 * whatever order the format supplies them and records each one's arrival as a bit. It then hands
 * the values and the mask to the route's constructor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PrivilegeDetailRoute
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
public object PrivilegeDetailRouteSerializer : GeneratedSerializer<PrivilegeDetailRoute> {

    /**
     * The count of 2 must match the two addElement calls. Their order fixes the indices used by
     * the decoding loop and by childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.galrifen.android.core.navigator.PrivilegeDetailRoute",
        this,
        2
    ).apply {
        addElement("id", true)
        addElement("categoryAnalyticJson", true)
    }

    override fun serialize(encoder: Encoder, value: PrivilegeDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        PrivilegeDetailRoute.`write$Self`(
            self = value,
            output = output,
            serialDesc = descriptor
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PrivilegeDetailRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        var field0: String? = null
        var field1: String? = null
        // One bit per element: bit 0 for id, bit 1 for categoryAnalyticJson. Input carrying only
        // categoryAnalyticJson ends with seen0 = 0b10 = 2, and input carrying both ends with 3.
        var seen0: Int = 0b0000_0000

        loop@ while (true) {
            // Elements may arrive in any order, for example 1 before 0. Each is written by index,
            // so the order does not change the result.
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
                1 -> {
                    field1 = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer()
                    )
                    seen0 = seen0 or 0b0000_0010
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor = descriptor)

        return PrivilegeDetailRoute(seen0, field0, field1, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries are in index order, and both accept a string or null.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
}
