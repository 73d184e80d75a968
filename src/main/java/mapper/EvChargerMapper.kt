package mapper

import com.galrifen.android.stationmap.data.model.response.EvChargersFilterOptionResponse
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import uistate.requireNotBlank

/** One EV charger option of the filter spec; the id is the list position plus the service id. */
fun EvChargersFilterOptionResponse.toFilterOption(sortOrder: Int): FilterOption = FilterOption(
    generatedUniqueId = "${sortOrder}_$serviceId",
    filterFlag = flag.requireNotBlank(),
    displayNameEn = serviceNameEn.orEmpty(),
    iconUrl = iconUrl.requireNotBlank(),
    iconDescription = serviceNameEn.orEmpty(),
)
