/*
 * Converts RegisterSuccessRoute, the type RegisterSuccessDestination builds URLs from, to and from
 * its encoded form: a rebuilds it from one optional field, data, c delegates to write$Self, and b
 * lists that field's entry.
 */
package app.navigation2

import com.galrifen.android.core.navigator.RegisterSuccessRoute

object RegisterSuccessRouteSerializer :
    mh.A_2<RegisterSuccessRoute> {
    override val descriptor: kh.f_2 =
        mh.b0_2("com.galrifen.android.core.navigator.RegisterSuccessRoute", this, 1)
            .apply {
                this.i("data", true)
            }

    override fun a(decoder: xb.m_2): RegisterSuccessRoute {
        var reading = true
        var index = 0
        var data: Any? = null

        while (reading) {
            val i: Int = decoder.d(this.descriptor)
            // The loop runs until -1; only index 0 is accepted, and any other value throws ih.h_2.
            if (i == -1) {
                reading = false
                continue
            }
            if (i != 0) {
                throw ih.h_2(i)
            }

            data =
                decoder.f(this.descriptor, mh.o0_2.a)
            // Bit 1 marks data as read, so decoded input containing data produces index 1.
            index = index or 1
        }
        return RegisterSuccessRoute(index, data as String?, null)
    }

    override fun c(
        encoder: Q2.j, value: RegisterSuccessRoute
    ) = RegisterSuccessRoute.`write$Self$core_hmsProdRelease`(value, encoder, this.descriptor)

    override fun b(): Array<ih.a_2<*>> = arrayOf(
        com.google.common.reflect.d_2.m(mh.o0_2.a),
    )
}
