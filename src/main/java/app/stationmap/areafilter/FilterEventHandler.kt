/*
 * Routes a tapped item by kind: 0 selects a province and 1 a district on AreaFilterViewModel, both
 * with true; any other kind passes the item to b. A receiver or item of another type throws.
 */
package app.stationmap.areafilter

import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity

class FilterEventHandler(private val kind: Int, private val receiver: Any) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (receiver as AreaFilterViewModel).selectProvince(p1 as ProvinceEntity, true)
            1 -> (receiver as AreaFilterViewModel).selectDistrict(p1 as DistrictEntity, true)
            else -> (receiver as T.e_2).b(p1 as G0.k_2)
        }
    }
}
