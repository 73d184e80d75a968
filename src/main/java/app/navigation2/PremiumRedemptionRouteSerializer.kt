/*
 * Converts PremiumRedemptionRoute to and from a form with a single optional id element. Decoding,
 * encoding and the serializer list all follow the descriptor's one slot.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PremiumRedemptionRoute

internal object PremiumRedemptionRouteSerializer : mh.A_2<PremiumRedemptionRoute> {
    override val descriptor: kh.f_2 = mh.b0_2("com.galrifen.android.core.navigator.PremiumRedemptionRoute", this, 1).apply {
        i("id", true)
    }

    override fun a(decoder: xb.m_2): PremiumRedemptionRoute {
        var bitMask: Int = 0
        var id: String? = null

        with(decoder) {
            var shouldContinue = true
            while (shouldContinue) {
                // Index 0 sets bit 0x1. If the input has no id, the loop ends at -1 with bitMask 0
                // and id null. Any other index throws, carrying that index.
                when (val elementIndex = d(descriptor)) {
                    0 -> {
                        id = f(descriptor, mh.o0_2.a) as String?
                        bitMask = bitMask or 0x1
                    }

                    -1 -> shouldContinue = false
                    else -> throw ih.h_2(elementIndex)
                }
            }
        }

        return PremiumRedemptionRoute(bitMask, id, null)
    }

    override fun c(encoder: Q2.j, value: PremiumRedemptionRoute) {
        with(encoder) {
            with(value) {
                PremiumRedemptionRoute.`write$Self$core_hmsProdRelease`(this, encoder, descriptor)
            }
        }
    }

    override fun b(): Array<ih.a_2<*>> {
        return arrayOf<ih.a_2<*>>(
            com.google.common.reflect.d_2.m(mh.o0_2.a)
        )
    }
}
