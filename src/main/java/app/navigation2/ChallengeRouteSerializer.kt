/*
 * Converts a ChallengeRoute to and from a kotlinx.serialization structure with two optional
 * elements, id and isRedirectToRewardHistory. Decoding reads the elements in whatever order the
 * format reports them. It records each one it sees in a bit mask and passes the mask with the
 * values to the route's constructor. Encoding hands the fields to the route's write$Self between
 * beginStructure and endStructure. The element order in descriptor, in childSerializers and in the
 * when branches must stay the same.
 */
package app.navigation2

import com.galrifen.android.core.navigator.ChallengeRoute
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

object ChallengeRouteSerializer : GeneratedSerializer<ChallengeRoute> {
  override fun deserialize(decoder: Decoder): ChallengeRoute {
    return decoder.decodeStructure(descriptor) {
      var id: String? = null
      var isRedirectToRewardHistory: Boolean = false
      var bitMask0: Byte = 0
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          -1 -> break
          0 -> {
            val index1 = decodeNullableSerializableElement(descriptor, index, StringSerializer)
            // Bit 0 marks id as present even if it decoded to null, and bit 1 marks the flag.
            // Input with only the flag gives mask 2, and input with both elements gives 3.
            bitMask0 = (bitMask0.toInt() or 0b1).toByte()
            id = index1
          }
          1 -> {
            val index1 = decodeBooleanElement(descriptor, index)
            bitMask0 = (bitMask0.toInt() or 0b10).toByte()
            isRedirectToRewardHistory = index1
          }
          else -> throw UnknownFieldException(index)
        }
      }

      // An absent element arrives here as null or false, with its mask bit clear.
      ChallengeRoute(bitMask0.toInt(), id, isRedirectToRewardHistory, null)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Each entry's position is the element index it serializes: 0 is the nullable string and 1 is
    // the boolean.
    return arrayOf(StringSerializer.nullable, BooleanSerializer)
  }

  override fun serialize(encoder: Encoder, value: ChallengeRoute) {
    val composite = encoder.beginStructure(descriptor)
    ChallengeRoute.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.ChallengeRoute", ChallengeRouteSerializer, 2).apply {
      addElement("id", isOptional = true)
      addElement("isRedirectToRewardHistory", isOptional = true)
    }
}
