/*
 * Converts RegisterInterestInfoRoute to and from its encoded form with one optional field, data,
 * using the same read loop as the other single-field route serializers here.
 */
package app.navigation2

import com.galrifen.android.core.navigator.RegisterInterestInfoRoute

object RegisterInterestInfoRouteSerializer :
    mh.A_2<RegisterInterestInfoRoute> {
    override val descriptor: kh.f_2 =
        mh.b0_2("com.galrifen.android.core.navigator.RegisterInterestInfoRoute", this, 1)
            .apply {
                this.i("data", true)
            }

    override fun a(decoder: xb.m_2): RegisterInterestInfoRoute {
        var reading = true
        var index = 0
        var data: Any? = null

        while (reading) {
            val i: Int = decoder.d(this.descriptor)
            if (i == -1) {
                reading = false
                continue
            }
            if (i != 0) {
                throw ih.h_2(i)
            }

            // Reading data as field 0 sets bit 1; repeated occurrences overwrite data and leave
            // index at 1.
            data =
                decoder.f(this.descriptor, mh.o0_2.a)
            index = index or 1
        }
        // The final null fills the constructor's third parameter, after the field mask and data.
        return RegisterInterestInfoRoute(index, data as String?, null)
    }

    override fun c(
        encoder: Q2.j,
        value: RegisterInterestInfoRoute
    ) = RegisterInterestInfoRoute.`write$Self$core_hmsProdRelease`(value, encoder, this.descriptor)

    override fun b(): Array<ih.a_2<*>> = arrayOf(
        com.google.common.reflect.d_2.m(mh.o0_2.a)
    )
}
