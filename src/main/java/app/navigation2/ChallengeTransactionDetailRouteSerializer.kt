/*
 * Converts a ChallengeTransactionDetailRoute to and from a kotlinx.serialization structure of two
 * optional elements: transactionId, a nullable string, and isOpenFromRewardHistory, a boolean.
 * Decoding loops over the element indices the decoder yields, keeps a bit mask of which elements
 * arrived, and builds the route from the mask and the values. Encoding wraps the route's own
 * write$Self in beginStructure and endStructure. Any index other than 0 or 1 raises
 * UnknownFieldException.
 */
package app.navigation2

import com.galrifen.android.core.navigator.ChallengeTransactionDetailRoute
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

object ChallengeTransactionDetailRouteSerializer : GeneratedSerializer<ChallengeTransactionDetailRoute> {
  override fun deserialize(decoder: Decoder): ChallengeTransactionDetailRoute {
    return decoder.decodeStructure(descriptor) {
      var transactionId: String? = null
      var isOpenFromRewardHistory: Boolean = false
      var bitMask0: Byte = 0
      // Runs until decodeElementIndex returns -1. Elements need not come in index order, and
      // either one may be missing.
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          -1 -> break
          0 -> {
            val index1 = decodeNullableSerializableElement(descriptor, index, StringSerializer)
            bitMask0 = (bitMask0.toInt() or 0b1).toByte()
            transactionId = index1
          }
          1 -> {
            val index1 = decodeBooleanElement(descriptor, index)
            // Sets bit 1 for the flag. With only transactionId present the mask is 1, with both it
            // is 3, and with neither it is 0.
            bitMask0 = (bitMask0.toInt() or 0b10).toByte()
            isOpenFromRewardHistory = index1
          }
          else -> throw UnknownFieldException(index)
        }
      }

      ChallengeTransactionDetailRoute(bitMask0.toInt(), transactionId, isOpenFromRewardHistory, null)
    }
  }

  /**
   * Order matches descriptor, so index 0 is the nullable string and index 1 is the boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer.nullable, BooleanSerializer)
  }

  override fun serialize(encoder: Encoder, value: ChallengeTransactionDetailRoute) {
    val output = encoder.beginStructure(descriptor)
    ChallengeTransactionDetailRoute.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.ChallengeTransactionDetailRoute",
        ChallengeTransactionDetailRouteSerializer, 2).apply {
      addElement("transactionId", isOptional = true)
      addElement("isOpenFromRewardHistory", isOptional = true)
    }
}
