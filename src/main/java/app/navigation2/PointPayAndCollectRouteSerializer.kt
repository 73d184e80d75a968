/*
 * Reads and writes a PointPayAndCollectRoute as a structure with one optional, non-null boolean
 * element, "isPointPay". Decoding gathers the value and a presence bit mask and passes both to the
 * route's constructor. Encoding hands the work to the route's `write$Self$core_hmsProdRelease`.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PointPayAndCollectRoute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object PointPayAndCollectRouteSerializer : GeneratedSerializer<PointPayAndCollectRoute> {

  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.PointPayAndCollectRoute", this, 1).apply {
        // Optional, so input without "isPointPay" still decodes.
        addElement("isPointPay", true)
      }

  /**
   * The same object as descriptor, under another name.
   */
  private val flatDescriptor: SerialDescriptor = descriptor

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): PointPayAndCollectRoute {
    var bitMask0: Int = 0
    // Stays false when the element is absent; bit 0 of the mask then stays clear, which tells an
    // absent element apart from an explicit false.
    var field0: Boolean = false

    decoder.decodeStructure(flatDescriptor) {
      while (true) {
        // DECODE_DONE ends the loop; any index other than 0 ends in UnknownFieldException.
        val index = decodeElementIndex(flatDescriptor)
        when (index) {
          0 -> {
            field0 = decodeBooleanElement(flatDescriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      }
    }

    return PointPayAndCollectRoute(bitMask0, field0, null)
  }

  /**
   * Holds a single non-nullable entry, which matches the decodeBooleanElement call used for index
   * 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Boolean.serializer(),
  )

  override fun serialize(encoder: Encoder, `value`: PointPayAndCollectRoute) {
    encoder.encodeStructure(descriptor) {
      PointPayAndCollectRoute.`write$Self$core_hmsProdRelease`(`value`, this, descriptor)
    }
  }
}
