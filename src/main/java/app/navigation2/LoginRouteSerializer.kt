/*
 * Converts LoginRoute to and from its encoded form with four optional fields: a rebuilds the route
 * from decoded element indices, c hands writing to LoginRoute's own write$Self method, and b
 * returns one entry per field in descriptor order.
 */
package app.navigation2

import com.galrifen.android.core.navigator.LoginRoute

object LoginRouteSerializer :
    mh.A_2<LoginRoute> {
    override val descriptor: kh.f_2 =
        mh.b0_2("com.galrifen.android.core.navigator.LoginRoute", this, 4)
            .apply {
                // Registration order fixes the indices 0 to 3 that the when branches in a assume,
                // so names and branches must be reordered together.
                this.i("fromScreen", true)
                this.i("isReadyToLogin", true)
                this.i("isFromNotification", true)
                this.i("prefillPhoneNumber", true)
            }

    override fun a(decoder: xb.m_2): LoginRoute {
        var reading = true
        var index = 0
        var isReadyToLogin: Any? = null
        var prefillPhoneNumber: Any? = null
        // Unlike the other fields, this one is a non-null Boolean read with decoder.c, so it is
        // false when absent rather than null.
        var isFromNotification = false
        var fromScreen: Any? = null
        while (reading) {
            val i: Int = decoder.d(this.descriptor)
            // Each branch ORs its own bit into index: reading fromScreen and isFromNotification
            // gives 1 or 4 = 5, a repeated index just overwrites the value, and any index outside
            // -1 to 3 throws ih.h_2.
            when {
                i == -1 -> reading = false
                i == 0 -> {
                    fromScreen =
                        decoder.f(
                            this.descriptor,
                            mh.o0_2.a
                        )
                    index = index or 1
                }

                i == 1 -> {
                    isReadyToLogin =
                        decoder.f(
                            this.descriptor,
                            mh.f_2.a
                        )
                    index = index or 2
                }

                i == 2 -> {
                    isFromNotification = decoder.c()
                    index = index or 4
                }

                i == 3 -> {
                    prefillPhoneNumber =
                        decoder.f(
                            this.descriptor,
                            mh.o0_2.a
                        )
                    index = index or 8
                }

                else -> throw ih.h_2(i)
            }
        }
        return LoginRoute(
            index,
            fromScreen as String?,
            isReadyToLogin as Boolean?,
            isFromNotification,
            prefillPhoneNumber as String?,
            null
        )
    }

    override fun c(encoder: Q2.j, value: LoginRoute) =
        LoginRoute.`write$Self$core_hmsProdRelease`(value, encoder, this.descriptor)

    /**
     * The third entry is mh.f_2.a directly rather than passed through d_2.m like the others,
     * matching the non-null isFromNotification.
     */
    override fun b(): Array<ih.a_2<*>> = arrayOf(
        com.google.common.reflect.d_2.m(mh.o0_2.a),
        com.google.common.reflect.d_2.m(mh.f_2.a),
        mh.f_2.a,
        com.google.common.reflect.d_2.m(mh.o0_2.a)
    )
}
