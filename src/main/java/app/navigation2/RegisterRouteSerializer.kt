/*
 * Converts RegisterRoute to and from its encoded form with one optional field, fromScreen: a loops
 * until decoder.d returns -1, c delegates to write$Self, and b lists one entry.
 */
package app.navigation2

import com.galrifen.android.core.navigator.RegisterRoute

object RegisterRouteSerializer :
    mh.A_2<RegisterRoute> {
    override val descriptor: kh.f_2 =
        mh.b0_2("com.galrifen.android.core.navigator.RegisterRoute", this, 1)
            .apply {
                this.i("fromScreen", true)
            }

    override fun a(decoder: xb.m_2): RegisterRoute {
        var reading = true
        var index = 0
        var fromScreen: Any? = null

        while (reading) {
            val i: Int = decoder.d(this.descriptor)
            if (i == -1) {
                reading = false
                continue
            }
            // Only index 0 is valid here, so for example an index of 1 throws ih.h_2(1).
            if (i != 0) {
                throw ih.h_2(i)
            }

            fromScreen =
                decoder.f(this.descriptor, mh.o0_2.a)
            index = index or 1
        }
        // When the field is absent, fromScreen stays null and index stays 0; the cast expects
        // decoder.f to have produced a String or null.
        return RegisterRoute(index, fromScreen as String?, null)
    }

    override fun c(encoder: Q2.j, value: RegisterRoute) =
        RegisterRoute.`write$Self$core_hmsProdRelease`(value, encoder, this.descriptor)

    override fun b(): Array<ih.a_2<*>> = arrayOf(
        com.google.common.reflect.d_2.m(mh.o0_2.a)
    )
}
