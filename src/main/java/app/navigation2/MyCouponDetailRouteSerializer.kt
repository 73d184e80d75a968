/*
 * Converts MyCouponDetailRoute to and from a two-element serial form whose descriptor marks id and
 * isOpenFromRewardHistory as optional. a reads the elements back, c hands writing to the route's
 * own write function with this descriptor, and b lists the element serializers in descriptor
 * order.
 */
package app.navigation2

import com.galrifen.android.core.navigator.MyCouponDetailRoute

internal object MyCouponDetailRouteSerializer : mh.A_2<MyCouponDetailRoute> {
    override val descriptor: kh.f_2 = mh.b0_2("com.galrifen.android.core.navigator.MyCouponDetailRoute", this, 2).apply {
        i("id", true)
        i("isOpenFromRewardHistory", true)
    }

    override fun a(decoder: xb.m_2): MyCouponDetailRoute {
        var bitMask: Int = 0
        var id: String? = null
        var isOpenFromRewardHistory: Boolean = false

        with(decoder) {
            var shouldContinue = true
            while (shouldContinue) {
                // Reads element indices until -1, and each read sets a bit: 0x1 for id, 0x2 for
                // the flag. The mask goes to the constructor so it knows which fields arrived. Any
                // other index throws.
                when (val elementIndex = d(descriptor)) {
                    0 -> {
                        id = f(descriptor, mh.o0_2.a) as String?
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        isOpenFromRewardHistory = c()
                        bitMask = bitMask or 0x2
                    }

                    -1 -> shouldContinue = false
                    else -> throw ih.h_2(elementIndex)
                }
            }
        }

        return MyCouponDetailRoute(bitMask, id, isOpenFromRewardHistory, null)
    }

    override fun c(encoder: Q2.j, value: MyCouponDetailRoute) {
        with(encoder) {
            with(value) {
                MyCouponDetailRoute.`write$Self$core_hmsProdRelease`(this, encoder, descriptor)
            }
        }
    }

    override fun b(): Array<ih.a_2<*>> {
        return arrayOf<ih.a_2<*>>(
            com.google.common.reflect.d_2.m(mh.o0_2.a),
            mh.f_2.a,
        )
    }
}
