/*
 * Reads and writes a MemberRewardRoute as a structure with one optional, nullable boolean element,
 * "jumpToReward". The structure is opened with beginStructure and closed with endStructure by
 * hand, so each path must reach endStructure before it returns. Decoding passes the value and a
 * presence mask to the constructor, and encoding delegates to the route's
 * `write$Self$core_hmsProdRelease`.
 */
package app.navigation2

import com.galrifen.android.core.navigator.MemberRewardRoute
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
object MemberRewardRouteSerializer : GeneratedSerializer<MemberRewardRoute> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.galrifen.android.core.navigator.MemberRewardRoute", this, 1
    ).apply {
        // Optional, so input lacking the key decodes with jumpToReward null and the mask at 0.
        addElement("jumpToReward", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MemberRewardRoute {
        decoder.beginStructure(descriptor).run {
            var bitMask = 0
            var jumpToReward: Boolean? = null
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Bit 0 is set whenever the key is read, including when its value is an
                    // explicit null.
                    0 -> { jumpToReward = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer()); bitMask = bitMask or 1 }
                    else -> throw UnknownFieldException(idx)
                }
            }
            // Must come after the loop; an exception thrown inside the loop skips it.
            endStructure(descriptor)
            return MemberRewardRoute(bitMask, jumpToReward, null)
        }
    }

    override fun serialize(encoder: Encoder, value: MemberRewardRoute) {
        encoder.beginStructure(descriptor).run {
            MemberRewardRoute.`write$Self$core_hmsProdRelease`(value, this, descriptor)
            // Closes the structure opened above, once the route has written its element.
            endStructure(descriptor)
        }
    }

    /**
     * Holds one serializer per descriptor element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer().nullable)
}
