/*
 * Reads and writes an AddAddressRoute as a structure with one optional, nullable string element,
 * "data". Decoding stores the element in a local and sets a presence bit in a mask, then passes
 * both to the route's constructor. Encoding hands the field writing to the route's own
 * `write$Self$core_hmsProdRelease`.
 */
package app.navigation2

import com.galrifen.android.core.navigator.AddAddressRoute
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
object AddAddressRouteSerializer : GeneratedSerializer<AddAddressRoute> {

  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.AddAddressRoute", this, 1).apply {
        // The true flag marks the element optional, so input without "data" still decodes, with
        // the field left null and bit 0 clear.
        addElement("data", true)
      }

  /**
   * The same object as descriptor, under a second name used by the decode calls.
   */
  private val flatDescriptor: SerialDescriptor = descriptor

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): AddAddressRoute {
    var bitMask0: Int = 0
    var field0: String? = null

    decoder.decodeStructure(flatDescriptor) {
      // Loops until the decoder reports DECODE_DONE; any index other than 0 raises
      // UnknownFieldException.
      while (true) {
        val index = decodeElementIndex(flatDescriptor)
        when (index) {
          0 -> {
            field0 = decodeNullableSerializableElement(flatDescriptor, 0, String.serializer())
            bitMask0 = bitMask0 or 0b1
          }
          CompositeDecoder.DECODE_DONE -> break
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // The mask is 1 when "data" appeared, even as an explicit null, and 0 when it was absent.
    return AddAddressRoute(bitMask0, field0, null)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer().nullable,
  )

  override fun serialize(encoder: Encoder, `value`: AddAddressRoute) {
    encoder.encodeStructure(descriptor) {
      AddAddressRoute.`write$Self$core_hmsProdRelease`(`value`, this, descriptor)
    }
  }
}
