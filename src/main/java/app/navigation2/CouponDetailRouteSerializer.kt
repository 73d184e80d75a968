/*
 * Converts a CouponDetailRoute to and from a kotlinx.serialization structure holding one optional
 * element, id, a nullable string. Decoding reads indices until the decoder returns -1, records a
 * seen id in bit 0 of a mask, and passes the mask and id to the route's constructor. Encoding
 * calls the route's write$Self between beginStructure and endStructure.
 */
package app.navigation2

import com.galrifen.android.core.navigator.CouponDetailRoute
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

object CouponDetailRouteSerializer : GeneratedSerializer<CouponDetailRoute> {
  override fun deserialize(decoder: Decoder): CouponDetailRoute {
    return decoder.decodeStructure(descriptor) {
      var id: String? = null
      var bitMask0: Byte = 0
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

      // If id never appeared, it is null here and the mask is 0. If it appeared, even as null, the
      // mask is 1.
      CouponDetailRoute(bitMask0.toInt(), id, null)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer.nullable)
  }

  override fun serialize(encoder: Encoder, value: CouponDetailRoute) {
    val composite = encoder.beginStructure(descriptor)
    CouponDetailRoute.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  /**
   * The serial name is the route's fully qualified class name, and the element count 1 must match
   * the single addElement call.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.CouponDetailRoute", CouponDetailRouteSerializer, 1).apply {
      addElement("id", isOptional = true)
    }
}
