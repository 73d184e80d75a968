/*
 * Converts PremiumTransactionDetailRoute to and from a form whose only element is an optional id.
 * Encoding relies on the route's write function using this same descriptor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PremiumTransactionDetailRoute

internal object PremiumTransactionDetailRouteSerializer : mh.A_2<PremiumTransactionDetailRoute> {
    override val descriptor: kh.f_2 = mh.b0_2("com.galrifen.android.core.navigator.PremiumTransactionDetailRoute", this, 1).apply {
        i("id", true)
    }

    override fun a(decoder: xb.m_2): PremiumTransactionDetailRoute {
        var bitMask: Int = 0
        var id: String? = null

        with(decoder) {
            var shouldContinue = true
            while (shouldContinue) {
                // Reading stops at index -1. The id sets bit 0x1, so the constructor receives mask
                // 1 when an id arrived and 0 when it did not. Any index other than 0 or -1 throws,
                // since the descriptor declares one element.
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

        return PremiumTransactionDetailRoute(bitMask, id, null)
    }

    override fun c(encoder: Q2.j, value: PremiumTransactionDetailRoute) {
        with(encoder) {
            with(value) {
                PremiumTransactionDetailRoute.`write$Self$core_hmsProdRelease`(this, encoder, descriptor)
            }
        }
    }

    override fun b(): Array<ih.a_2<*>> {
        return arrayOf<ih.a_2<*>>(
            com.google.common.reflect.d_2.m(mh.o0_2.a)
        )
    }
}
