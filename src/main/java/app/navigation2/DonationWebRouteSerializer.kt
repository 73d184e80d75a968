/*
 * Converts a DonationWebRoute to and from a kotlinx.serialization structure with a single
 * optional, nullable string element, url. Decoding collects url if the decoder yields index 0,
 * notes its arrival in bit 0 of a mask, and builds the route from the mask and the value. Encoding
 * frames the route's write$Self with beginStructure and endStructure. Any other index raises
 * UnknownFieldException.
 */
package app.navigation2

import com.galrifen.android.core.navigator.DonationWebRoute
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

object DonationWebRouteSerializer : GeneratedSerializer<DonationWebRoute> {
  override fun deserialize(decoder: Decoder): DonationWebRoute {
    return decoder.decodeStructure(descriptor) {
      var url: String? = null
      var bitMask0: Byte = 0
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          -1 -> break
          0 -> {
            val index1 = decodeNullableSerializableElement(descriptor, index, StringSerializer)
            // Bit 0 records that url arrived, whether as text or as an explicit null.
            bitMask0 = (bitMask0.toInt() or 0b1).toByte()
            url = index1
          }
          else -> throw UnknownFieldException(index)
        }
      }

      DonationWebRoute(bitMask0.toInt(), url, null)
    }
  }

  /**
   * Declares url as nullable. The single entry lines up with element 0 of descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer.nullable)
  }

  override fun serialize(encoder: Encoder, value: DonationWebRoute) {
    val composite = encoder.beginStructure(descriptor)
    DonationWebRoute.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.DonationWebRoute", DonationWebRouteSerializer, 1).apply {
      addElement("url", isOptional = true)
    }
}
