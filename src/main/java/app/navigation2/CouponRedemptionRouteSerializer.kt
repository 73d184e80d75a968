/*
 * Converts a CouponRedemptionRoute to and from a kotlinx.serialization structure with one optional
 * nullable string element, id. Decoding sets bit 0 of a mask when id is read and builds the route
 * from the mask and the value. Encoding delegates to the route's write$Self.
 */
package app.navigation2

import com.galrifen.android.core.navigator.CouponRedemptionRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CouponRedemptionRouteSerializer : GeneratedSerializer<CouponRedemptionRoute> {
  override fun deserialize(decoder: Decoder): CouponRedemptionRoute {
    return decoder.decodeStructure(descriptor) {
      var id: String? = null
      var bitMask0: Byte = 0
      // Loops until decodeElementIndex returns -1. An element index the descriptor does not define
      // raises UnknownFieldException.
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          -1 -> break
          0 -> {
            val index1 = decodeNullableSerializableElement(descriptor, index, StringSerializer)
            bitMask0 = (bitMask0.toInt() or 0b1).toByte()
            id = index1
          }
          else -> throw UnknownFieldException(index)
        }
      }

      // Mask 1 means id was present in the input and mask 0 means it was absent, which a null id
      // alone cannot show.
      CouponRedemptionRoute(bitMask0.toInt(), id, null)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer.nullable)
  }

  override fun serialize(encoder: Encoder, value: CouponRedemptionRoute) {
    // The route's write$Self must run inside this begin/end pair so that its fields are framed as
    // one structure.
    val output = encoder.beginStructure(descriptor)
    CouponRedemptionRoute.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.CouponRedemptionRoute", CouponRedemptionRouteSerializer,
        1).apply {
      addElement("id", isOptional = true)
    }
}
