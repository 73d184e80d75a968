/*
 * Converts PointHistoryTransactionRoute to and from its encoded form with one optional field, id:
 * a rebuilds the route, c delegates writing to the route's write$Self method, and b lists that
 * field's entry.
 */
package app.navigation2

import com.galrifen.android.core.navigator.PointHistoryTransactionRoute

object PointHistoryTransactionRouteSerializer :
    mh.A_2<PointHistoryTransactionRoute> {
    override val descriptor: kh.f_2 =
        mh.b0_2("com.galrifen.android.core.navigator.PointHistoryTransactionRoute", this, 1)
            .apply {
                this.i("id", true)
            }

    override fun a(decoder: xb.m_2): PointHistoryTransactionRoute {
        var reading = true
        var index = 0
        var id: Any? = null

        while (reading) {
            val i: Int = decoder.d(this.descriptor)
            // -1 ends the loop; any index other than 0 throws ih.h_2, since id is the only
            // registered field.
            if (i == -1) {
                reading = false
                continue
            }
            if (i != 0) {
                throw ih.h_2(i)
            }

            id =
                decoder.f(this.descriptor, mh.o0_2.a)
            // index becomes 1 once id is read; if id never arrives, index stays 0 and id is passed
            // as null.
            index = index or 1
        }
        return PointHistoryTransactionRoute(index, id as String?, null)
    }

    override fun c(
        encoder: Q2.j,
        value: PointHistoryTransactionRoute
    ) = PointHistoryTransactionRoute.`write$Self$core_hmsProdRelease`(value, encoder, this.descriptor)

    override fun b(): Array<ih.a_2<*>> = arrayOf(
        com.google.common.reflect.d_2.m(mh.o0_2.a)
    )
}
