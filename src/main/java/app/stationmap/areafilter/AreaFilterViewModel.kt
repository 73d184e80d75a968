/*
 * Drives a two-step province-then-district picker for the area filter. Creation fetches provinces
 * and starts collecting two query flows that re-filter the cached lists into Compose state.
 * Picking a province with closePage switches to district mode and fetches that province's
 * districts. Codes given to the constructor are matched once against each loaded list and selected
 * without closing the page. Results go out under one key through the repository cast to
 * NavigationHandler, followed by navigating up.
 */
package app.stationmap.areafilter

import androidx.compose.runtime.mutableStateOf
import app.error.NetworkError
import app.session.SessionViewModel
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import app.navigation2.NavigationHandler
import com.galrifen.android.stationmap.domain.usecase.LoadFilterLocations
import com.galrifen.android.stationmap.presentation.filter.area.StationAreaFilterMode
import kotlinx.coroutines.flow.MutableStateFlow
import uistate.Failure
import uistate.Success

/**
 * Each code is cleared once it matches, so a later reload does not select it again.
 */
class AreaFilterViewModel(
    private var selectedProvinceCode: String?,
    private var selectedDistrictCode: String?,
    private val useCase: LoadFilterLocations
) : SessionViewModel() {

    /**
     * The raw lists stay null until loaded or after a reset, and the filtered state is derived
     * from them.
     */
    private var provinces: List<ProvinceEntity>? = null
    private var districts: List<DistrictEntity>? = null

    private val provinceQuery = MutableStateFlow("")
    private val districtQuery = MutableStateFlow("")

    private val networkErrorFlag = MutableStateFlow(false)

    val mode = mutableStateOf(StationAreaFilterMode.PROVINCE)
    val loading = mutableStateOf(false)

    val filteredProvinces = mutableStateOf<List<ProvinceEntity>?>(null)
    val filteredDistricts = mutableStateOf<List<DistrictEntity>?>(null)

    val selectedProvince = mutableStateOf<ProvinceEntity?>(null)
    val selectedDistrict = mutableStateOf<DistrictEntity?>(null)

    val error = mutableStateOf<Throwable?>(null)

    init {
        launch {
            loadProvinces()
        }

        launch {
            // A StateFlow emits its current value on collection, so this filters once at once,
            // while provinces is still null.
            provinceQuery.collect { filterProvinces() }
        }

        launch {
            districtQuery.collect { filterDistricts() }
        }
    }

    private fun filterDistricts() {
        // The match is a case-sensitive substring test: an empty query keeps every district, and
        // "Nor" keeps "North" but not "north".
        filteredDistricts.value = districts?.filter { district ->
            district.name.contains(districtQuery.value, ignoreCase = false)
        }
    }

    /**
     * Calling this directly matters, because a StateFlow skips equal values and a query that is
     * already "" would not trigger it.
     */
    private fun filterProvinces() {
        filteredProvinces.value = provinces?.filter { province ->
            province.name.contains(provinceQuery.value, ignoreCase = false)
        }
    }

    private suspend fun loadProvinces() {
        loading.value = true
        when (val r = useCase.fetchProvinces()) {
            is Failure -> {
                loading.value = false
                // Network failures also set networkErrorFlag. Every exception goes to error.
                when (val e = r.exception) {
                    is NetworkError -> {
                        networkErrorFlag.value = true
                        error.value = e
                    }
                    else -> error.value = e
                }
            }

            is Success -> {
                loading.value = false
                provinces = r.data
                // The query may be unchanged, so the collector would not fire; filtering here
                // fills the list after load.
                filterProvinces()

                // Auto select
                val code = selectedProvinceCode
                // If no province has this id, the code stays set and the next reload tries again.
                if (code != null) {
                    val selected = provinces?.firstOrNull { it.id == code }
                    if (selected != null) {
                        selectedProvinceCode = null
                        // With closePage false, mode stays PROVINCE and districts are not fetched
                        // yet.
                        selectProvince(selected, false)
                    }
                }
            }
        }
    }

    fun loadDistricts() {
        val provinceCode = selectedProvince.value?.id
        // An empty list, unlike null, marks that there is no province to load for rather than "not
        // loaded".
        if (provinceCode == null) {
            filteredDistricts.value = emptyList()
            return
        }

        launch {
            loading.value = true
            when (val r = useCase.fetchDistricts(provinceCode)) {
                is Failure -> {
                    loading.value = false
                    when (val e = r.exception) {
                        is NetworkError -> {
                            networkErrorFlag.value = true
                            error.value = e
                        }
                        else -> error.value = e
                    }
                }

                is Success -> {
                    loading.value = false
                    districts = r.data
                    filterDistricts()

                    // Auto Select
                    val code = selectedDistrictCode
                    if (code != null) {
                        val selected = districts?.firstOrNull { it.id == code }
                        if (selected != null) {
                            selectedDistrictCode = null
                            selectDistrict(selected, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the province is posted, with a null district. Without a selection, the page still
     * closes but posts nothing.
     */
    fun confirmSelection() {
        val province = selectedProvince.value
        if (province != null) {
            val result = AreaInfoEntity(province, null)
            (repository as NavigationHandler).postResult(result, "KEY_AREA_FILTER_RESULT")
        }
        (repository as NavigationHandler).navigateUp()
    }

    /**
     * Only the list for the current mode is cleared and fetched again. The other level's selection
     * is kept.
     */
    fun resetSelection() {
        networkErrorFlag.value = false
        error.value = null
        if (mode.value == StationAreaFilterMode.DISTRICT) {
            filteredDistricts.value = null
            districts = null
            selectedDistrict.value = null
            loadDistricts()
        } else {
            filteredProvinces.value = null
            provinces = null
            selectedProvince.value = null
            launch {
                loadProvinces()
            }
        }
    }

    /**
     * When closePage is true but no province is selected, the district is stored and the page
     * stays open.
     */
    fun selectDistrict(districtEntity: DistrictEntity, closePage: Boolean) {
        selectedDistrict.value = districtEntity
        if (closePage) {
            val province = selectedProvince.value
            if (province != null) {
                val result = AreaInfoEntity(province, districtEntity)
                (repository as NavigationHandler).postResult(result, "KEY_AREA_FILTER_RESULT")
                (repository as NavigationHandler).navigateUp()
            }
        }
    }

    fun selectProvince(provinceEntity: ProvinceEntity, closePage: Boolean) {
        // Old district data is cleared first, so districts of a previous province never show under
        // the new one.
        districts = null
        filteredDistricts.value = null
        selectedDistrict.value = null
        selectedProvince.value = provinceEntity
        // Both queries are reset to "", which re-filters only when a query was not already empty.
        districtQuery.value = ""
        provinceQuery.value = ""
        if (closePage) {
            mode.value = StationAreaFilterMode.DISTRICT
            loadDistricts()
        }
    }

}
