/*
 * Converts a WebViewRoute to and from a kotlinx.serialization structure of two optional, nullable
 * elements, url and needAccessLink. Decoding collects elements by index until the decoder reports
 * the end, marks each one in a bit mask, and builds the route from the mask and the values.
 * Encoding wraps the route's write$Self in beginStructure and endStructure.
 */
package app.navigation2

import com.galrifen.android.core.navigator.WebViewRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object WebViewRouteSerializer : GeneratedSerializer<WebViewRoute> {
  override fun deserialize(decoder: Decoder): WebViewRoute {
    return decoder.decodeStructure(descriptor) {
      var url: String? = null
      var needAccessLink: Boolean? = null
      var bitMask0: Byte = 0
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          -1 -> break
          0 -> {
            val index1 = decodeNullableSerializableElement(descriptor, index, StringSerializer)
            bitMask0 = (bitMask0.toInt() or 0b1).toByte()
            url = index1
          }
          1 -> {
            // The flag is decoded as nullable, so an explicit null and an absent element both
            // leave it null. Only bit 1 of the mask tells those two cases apart.
            val index1 = decodeNullableSerializableElement(descriptor, index, BooleanSerializer)
            bitMask0 = (bitMask0.toInt() or 0b10).toByte()
            needAccessLink = index1
          }
          else -> throw UnknownFieldException(index)
        }
      }

      // The mask is 0 for no elements, 1 for url only, 2 for needAccessLink only and 3 for both.
      WebViewRoute(bitMask0.toInt(), url, needAccessLink, null)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Both entries are nullable and follow the same order as the descriptor's elements.
    return arrayOf(StringSerializer.nullable, BooleanSerializer.nullable)
  }

  override fun serialize(encoder: Encoder, value: WebViewRoute) {
    val composite = encoder.beginStructure(descriptor)
    WebViewRoute.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.WebViewRoute", WebViewRouteSerializer, 2).apply {
      addElement("url", isOptional = true)
      addElement("needAccessLink", isOptional = true)
    }
}
