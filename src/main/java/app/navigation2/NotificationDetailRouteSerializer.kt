/*
 * Maps NotificationDetailRoute to and from kotlinx.serialization formats as a structure whose
 * single element is an optional, nullable string named "slug". Writing hands the fields to the
 * route class inside beginStructure and endStructure. Reading loops until the decoder reports it
 * is done, keeps the last slug decoded, sets bit 0 of a mask when it appears, and passes both to
 * the route constructor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.NotificationDetailRoute
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NotificationDetailRouteSerializer : GeneratedSerializer<NotificationDetailRoute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.galrifen.android.core.navigator.NotificationDetailRoute", this, 1).apply {
            // The element is named "slug", not "id", so input has to use that key; it is optional,
            // so leaving it out is allowed.
            addElement("slug", true)
        }

    override fun serialize(encoder: Encoder, value: NotificationDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        // Field output belongs to the route class; the surrounding structure calls must use this
        // same descriptor.
        NotificationDetailRoute.`write$Self$core_hmsProdRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NotificationDetailRoute {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Presence mask: 1 after element 0 has been decoded, otherwise 0.
        var seen = 0
        var slug: String? = null
        while (reading) {
            // Any index other than 0 or DECODE_DONE ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // For example, {"slug":"s-1"} sets slug to "s-1" and the mask to 1; a JSON
                    // null also sets the mask while leaving slug null.
                    slug = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), slug)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure only after the loop gives the decoder its end-of-structure step
        // before the route is built.
        input.endStructure(descriptor)
        return NotificationDetailRoute(seen, slug, null)
    }

    /**
     * A single nullable String serializer, matching the one "slug" element at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

}
