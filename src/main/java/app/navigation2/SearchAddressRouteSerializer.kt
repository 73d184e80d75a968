/*
 * Converts SearchAddressRoute to and from its encoded form with two optional Boolean fields: a
 * rebuilds the route from decoded element indices, c delegates to write$Self, and b returns one
 * entry per field.
 */
package app.navigation2

import com.galrifen.android.core.navigator.SearchAddressRoute

object SearchAddressRouteSerializer :
    mh.A_2<SearchAddressRoute> {
    override val descriptor: kh.f_2 =
        mh.b0_2("com.galrifen.android.core.navigator.SearchAddressRoute", this, 2)
            .apply {
                // Registration order makes isFromSourceAddress index 0 and enableCurrentLocation
                // index 1, which the branches in a rely on.
                this.i("isFromSourceAddress", true)
                this.i("enableCurrentLocation", true)
            }

    override fun a(decoder: xb.m_2): SearchAddressRoute {
        var reading = true
        var index = 0
        var isFromSourceAddress: Any? = null
        var enableCurrentLocation: Any? = null
        while (reading) {
            val i: Int = decoder.d(this.descriptor)
            if (i == -1) {
                reading = false
                continue
            }
            // Each accepted index sets its bit and continues: reading only enableCurrentLocation
            // gives index 2, both fields give 3, and anything else falls through to ih.h_2.
            if (i == 0) {
                isFromSourceAddress =
                    decoder.f(
                        this.descriptor,
                        mh.f_2.a,
                    )
                index = index or 1
                continue
            }
            if (i == 1) {
                enableCurrentLocation =
                    decoder.f(
                        this.descriptor,
                        mh.f_2.a,
                    )
                index = index or 2
                continue
            }
            throw ih.h_2(i)
        }
        // Fields not read stay null and reach the constructor as null Booleans, with the final
        // null in its last parameter.
        return SearchAddressRoute(
            index,
            isFromSourceAddress as Boolean?,
            enableCurrentLocation as Boolean?,
            null,
        )
    }

    override fun c(encoder: Q2.j, value: SearchAddressRoute) =
        SearchAddressRoute.`write$Self$core_hmsProdRelease`(value, encoder, this.descriptor)

    override fun b(): Array<ih.a_2<*>> = arrayOf(
        com.google.common.reflect.d_2.m(mh.f_2.a),
        com.google.common.reflect.d_2.m(mh.f_2.a)
    )
}
