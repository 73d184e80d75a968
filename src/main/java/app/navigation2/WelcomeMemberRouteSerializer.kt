/*
 * Converts a WelcomeMemberRoute to and from a kotlinx.serialization structure with one optional
 * nullable string element, data. Decoding reads element indices until -1, sets bit 0 of a mask
 * when data arrives, and builds the route from the mask and the value. Encoding delegates to the
 * route's write$Self between beginStructure and endStructure.
 */
package app.navigation2

import com.galrifen.android.core.navigator.WelcomeMemberRoute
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

object WelcomeMemberRouteSerializer : GeneratedSerializer<WelcomeMemberRoute> {
  override fun deserialize(decoder: Decoder): WelcomeMemberRoute {
    return decoder.decodeStructure(descriptor) {
      var data: String? = null
      var bitMask0: Byte = 0
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          -1 -> break
          0 -> {
            val index1 = decodeNullableSerializableElement(descriptor, index, StringSerializer)
            // The bit is set even when data decodes to null. Mask 1 therefore means data was
            // given, as a value or an explicit null, and mask 0 means the element was absent.
            bitMask0 = (bitMask0.toInt() or 0b1).toByte()
            data = index1
          }
          else -> throw UnknownFieldException(index)
        }
      }

      WelcomeMemberRoute(bitMask0.toInt(), data, null)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer.nullable)
  }

  override fun serialize(encoder: Encoder, value: WelcomeMemberRoute) {
    val output = encoder.beginStructure(descriptor)
    WelcomeMemberRoute.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Declares a single element at index 0, the only index the when above accepts before raising
   * UnknownFieldException.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.WelcomeMemberRoute", WelcomeMemberRouteSerializer, 1).apply {
      addElement("data", isOptional = true)
    }
}
