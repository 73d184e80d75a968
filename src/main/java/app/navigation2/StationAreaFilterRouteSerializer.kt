/*
 * Converts StationAreaFilterRoute to and from a form with two optional elements, provinceId and
 * districtId. a rebuilds the route from whichever elements arrived, c writes it through the
 * route's own function, and b gives one serializer entry per element, both built the same way.
 */
package app.navigation2

import com.galrifen.android.core.navigator.StationAreaFilterRoute

internal object StationAreaFilterRouteSerializer : mh.A_2<StationAreaFilterRoute> {
    override val descriptor: kh.f_2 = mh.b0_2("com.galrifen.android.core.navigator.StationAreaFilterRoute", this, 2).apply {
        i("provinceId", true)
        i("districtId", true)
    }

    override fun a(decoder: xb.m_2): StationAreaFilterRoute {
        var bitMask: Int = 0
        var provinceId: String? = null
        var districtId: String? = null

        with(decoder) {
            var shouldContinue = true
            while (shouldContinue) {
                // Each element read sets its bit: 0x1 for provinceId, 0x2 for districtId. With
                // districtId alone the mask is 0x2 and provinceId stays null, while both elements
                // give 0x3. Any other index throws.
                when (val elementIndex = d(descriptor)) {
                    0 -> {
                        provinceId = f(descriptor, mh.o0_2.a) as String?
                        bitMask = bitMask or 0x1
                    }

                    1 -> {
                        districtId = f(descriptor, mh.o0_2.a) as String?
                        bitMask = bitMask or 0x2
                    }

                    -1 -> shouldContinue = false
                    else -> throw ih.h_2(elementIndex)
                }
            }
        }

        return StationAreaFilterRoute(bitMask, provinceId, districtId, null)
    }

    override fun c(encoder: Q2.j, value: StationAreaFilterRoute) {
        with(encoder) {
            with(value) {
                StationAreaFilterRoute.`write$Self$core_hmsProdRelease`(this, encoder, descriptor)
            }
        }
    }

    override fun b(): Array<ih.a_2<*>> {
        return arrayOf<ih.a_2<*>>(
            com.google.common.reflect.d_2.m(mh.o0_2.a),
            com.google.common.reflect.d_2.m(mh.o0_2.a),
        )
    }
}
