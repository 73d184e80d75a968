/*
 * Reads and writes a SelectInterestInfoRoute as a structure with one optional, nullable string
 * element, "data". Decoding reads the element, if present, into a local and records its presence
 * in a bit mask; both go to the route's constructor. Encoding passes the route and the open
 * structure to the route's `write$Self$core_hmsProdRelease`.
 */
package app.navigation2

import com.galrifen.android.core.navigator.SelectInterestInfoRoute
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
object SelectInterestInfoRouteSerializer : GeneratedSerializer<SelectInterestInfoRoute> {

  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.SelectInterestInfoRoute", this, 1).apply {
        // Marked optional, so input without "data" still decodes, with null and an empty mask.
        addElement("data", true)
      }

  /**
   * Another name for descriptor; both refer to the same object.
   */
  private val flatDescriptor: SerialDescriptor = descriptor

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): SelectInterestInfoRoute {
    var bitMask0: Int = 0
    var field0: String? = null

    decoder.decodeStructure(flatDescriptor) {
      while (true) {
        // Repeats until the decoder signals DECODE_DONE; any index other than 0 throws
        // UnknownFieldException.
        val index = decodeElementIndex(flatDescriptor)
        when (index) {
          0 -> {
            field0 = decodeNullableSerializableElement(flatDescriptor, 0, String.serializer())
            // Set even when the value read is null, so the mask tells an explicit null apart from
            // a missing key.
            bitMask0 = bitMask0 or 1
          }
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      }
    }

    return SelectInterestInfoRoute(bitMask0, field0, null)
  }

  /**
   * The single entry matches element 0 of the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
  )

  override fun serialize(encoder: Encoder, `value`: SelectInterestInfoRoute) {
    encoder.encodeStructure(descriptor) {
      SelectInterestInfoRoute.`write$Self$core_hmsProdRelease`(`value`, this, descriptor)
    }
  }
}
