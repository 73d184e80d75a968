/*
 * Reads and writes a PremiumDetailRoute as a structure with two optional, nullable string
 * elements: "id" at index 0 and "categoryAnalyticJson" at index 1. Decoding takes the elements in
 * whatever order the input gives, stores each in a local and sets its bit in a shared mask, then
 * builds the route from them. Encoding leaves the field writing to the route's
 * `write$Self$core_hmsProdRelease`.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PremiumDetailRoute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PremiumDetailRouteSerializer : GeneratedSerializer<PremiumDetailRoute> {

  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.PremiumDetailRoute", this, 2).apply {
        addElement("id", true)
        // Both elements are optional, so absent keys leave their fields null and their mask bits
        // clear.
        addElement("categoryAnalyticJson", true)
      }

  /**
   * The same object as descriptor.
   */
  private val flatDescriptor: SerialDescriptor = descriptor

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): PremiumDetailRoute {
    var bitMask0: Int = 0
    var field0: String? = null
    var field1: String? = null

    decoder.decodeStructure(flatDescriptor) {
      while (true) {
        // Loops until DECODE_DONE; an index beyond 1 raises UnknownFieldException.
        val index = decodeElementIndex(flatDescriptor)
        when (index) {
          0 -> {
            field0 = decodeNullableSerializableElement(flatDescriptor, 0,
                String.serializer())
            bitMask0 = bitMask0 or 0b1
          }
          1 -> {
            field1 = decodeNullableSerializableElement(flatDescriptor, 1,
                String.serializer())
            // Index 1 sets value 2. For example, only "id" present gives mask 1, and both present
            // give 3.
            bitMask0 = bitMask0 or 0b10
          }
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      }
    }

    return PremiumDetailRoute(bitMask0, field0, field1, null)
  }

  /**
   * Holds one nullable string serializer per element, in index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
  )

  override fun serialize(encoder: Encoder, `value`: PremiumDetailRoute) {
    encoder.encodeStructure(descriptor) {
      PremiumDetailRoute.`write$Self$core_hmsProdRelease`(`value`, this, descriptor)
    }
  }
}
