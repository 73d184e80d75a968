/*
 * Converts AccountRoute to and from its encoded form: a loops over decoded element indices and
 * rebuilds the route, c hands writing to AccountRoute's own write$Self method, and b returns one
 * entry for the single field, page.
 */
package app.navigation2

import com.galrifen.android.core.navigator.AccountRoute

object AccountRouteSerializer :
    mh.A_2<AccountRoute> {
    override val descriptor: kh.f_2 =
        mh.b0_2("com.galrifen.android.core.navigator.AccountRoute", this, 1)
            .apply {
                this.i("page", true)
            }

    override fun a(decoder: xb.m_2): AccountRoute {
        var reading = true
        var index = 0
        var page: Any? = null

        while (reading) {
            val i: Int = decoder.d(this.descriptor)
            if (i == -1) {
                reading = false
                continue
            }
            if (i != 0) {
                throw ih.h_2(i)
            }

            page =
                decoder.f(this.descriptor, mh.o0_2.a)
            // Bit 1 marks page as read, so input with page yields index 1, and input without it
            // yields 0 with page left null.
            index = index or 1
        }
        return AccountRoute(index, page as String?, null)
    }

    override fun c(encoder: Q2.j, value: AccountRoute) =
        AccountRoute.`write$Self$core_hmsProdRelease`(value, encoder, this.descriptor)

    override fun b(): Array<ih.a_2<*>> = arrayOf(
        com.google.common.reflect.d_2.m(mh.o0_2.a)
    )
}
