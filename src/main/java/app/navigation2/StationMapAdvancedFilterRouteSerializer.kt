/*
 * Encodes and decodes StationMapAdvancedFilterRoute with kotlinx.serialization as a structure
 * holding one optional, nullable boolean, isFromTripPlannerPage. Writing goes through the route's
 * write$Self between beginStructure and endStructure. Reading loops over decoded indices, storing
 * the boolean and setting a presence bit. The route is then built from both.
 */
package app.navigation2

import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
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
public object StationMapAdvancedFilterRouteSerializer : GeneratedSerializer<StationMapAdvancedFilterRoute> {

    /**
     * The single element sits at index 0 and is marked optional, so input without it still
     * decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute",
        this,
        1
    ).apply {
        addElement("isFromTripPlannerPage", true)
    }

    override fun serialize(encoder: Encoder, value: StationMapAdvancedFilterRoute) {
        val output = encoder.beginStructure(descriptor)
        StationMapAdvancedFilterRoute.`write$Self`(
            self = value,
            output = output,
            serialDesc = descriptor
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): StationMapAdvancedFilterRoute {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        // Nullable, so three outcomes reach the constructor. {"isFromTripPlannerPage":false} gives
        // false with seen0 = 1, an explicit null gives null with seen0 = 1, and an absent element
        // gives null with seen0 = 0.
        var field0: Boolean? = null
        var seen0: Int = 0b0000_0000

        loop@ while (true) {
            when (val index: Int = dec.decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@loop
                0 -> {
                    field0 = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Boolean.serializer()
                    )
                    seen0 = seen0 or 0b0000_0001
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs only after the decoder signals the end, which lets the format check
        // that the structure is finished.
        dec.endStructure(descriptor = descriptor)

        return StationMapAdvancedFilterRoute(seen0, field0, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer().nullable)
    }
}
