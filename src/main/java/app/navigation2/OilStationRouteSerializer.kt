/*
 * Encodes and decodes OilStationRoute for kotlinx.serialization as a structure of three optional,
 * nullable elements. id (String) is at index 0, and filterCarCare and filterInthanin (Boolean) are
 * at 1 and 2. deserialize gathers values by index in any order and passes the constructor those
 * values plus a bitmask with one bit per element that arrived. serialize leaves the writing to the
 * route class.
 */
package app.navigation2

import com.galrifen.android.core.navigator.OilStationRoute
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OilStationRouteSerializer : GeneratedSerializer<OilStationRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.OilStationRoute", this, 3).apply {
            // The order of these calls sets the indices used in deserialize and childSerializers;
            // all three are optional.
            addElement("id", true)
            addElement("filterCarCare", true)
            addElement("filterInthanin", true)
        }

    override fun deserialize(decoder: Decoder): OilStationRoute {
        var seen0 = 0
        var local1: String? = null
        var local2: Boolean? = null
        var local3: Boolean? = null
        var input = decoder.beginStructure(descriptor)
        var isOldField = true
        while (isOldField) {
            // Elements may arrive in any order; -1 ends the loop, and a repeated element
            // overwrites its earlier value.
            var position = input.decodeElementIndex(descriptor)
            if (position == -1) {
                isOldField = false
            } else if (position == 0) {
                local1 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), local1)
                // Each element owns one bit: id 1, filterCarCare 2, filterInthanin 4. Input with
                // only id and filterInthanin gives 1 or 4 = 5. A null value still sets its bit.
                seen0 = seen0 or 1
            } else if (position == 1) {
                local2 = input.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), local2)
                seen0 = seen0 or 2
            } else if (position == 2) {
                local3 = input.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), local3)
                seen0 = seen0 or 4
            } else {
                // Indices beyond 2 are rejected, not skipped.
                throw UnknownFieldException(position)
            }
        }
        val context0 = local1
        val context1 = local2
        val context2 = local3
        input.endStructure(descriptor)
        // Generated constructor: mask of seen fields, field values, marker
        return OilStationRoute(
            seen0,
            context0,
            context1,
            context2,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OilStationRoute) {
        encoder.encodeStructure(descriptor) {
            OilStationRoute.`write$Self$core_hmsProdRelease`(value, this, descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must match the descriptor in count and order: String, then two Booleans.
        return arrayOf(String.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable)
    }
}
