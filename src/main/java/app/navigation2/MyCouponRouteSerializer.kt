/*
 * Converts MyCouponRoute to and from a form with optional id and tab elements. c passes writing to
 * the route's write function with this descriptor, and b returns the element serializers in the
 * same order as the descriptor.
 */
package app.navigation2

import com.galrifen.android.core.navigator.MyCouponRoute

internal object MyCouponRouteSerializer : mh.A_2<MyCouponRoute> {
    override val descriptor: kh.f_2 = mh.b0_2("com.galrifen.android.core.navigator.MyCouponRoute", this, 2).apply {
        i("id", true)
        i("tab", true)
    }

    override fun a(decoder: xb.m_2): MyCouponRoute {
        var bitMask: Int = 0
        var id: String? = null
        var tab: Int = 0

        with(decoder) {
            var shouldContinue = true
            while (shouldContinue) {
                // Elements may come in any order or be absent. With only tab present, bitMask is
                // 0x2, id stays null and tab holds the decoded value. An unknown index throws.
                when (val elementIndex = d(descriptor)) {
                    0 -> {
                        id = f(descriptor, mh.o0_2.a) as String?
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        tab = h() as Int
                        bitMask = bitMask or 0x2
                    }

                    -1 -> shouldContinue = false
                    else -> throw ih.h_2(elementIndex)
                }
            }
        }

        return MyCouponRoute(bitMask, id, tab, null)
    }

    override fun c(encoder: Q2.j, value: MyCouponRoute) {
        with(encoder) {
            with(value) {
                MyCouponRoute.`write$Self$core_hmsProdRelease`(this, encoder, descriptor)
            }
        }
    }

    override fun b(): Array<ih.a_2<*>> {
        return arrayOf<ih.a_2<*>>(
            com.google.common.reflect.d_2.m(mh.o0_2.a),
            mh.H_2.a,
        )
    }
}
