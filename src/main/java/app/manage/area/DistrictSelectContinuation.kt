/*
 * Records a chosen province, loads its districts and then moves the bottom sheet to the district
 * step. The async fetch is created before the province and its localized label are stored, and the
 * loading flag is set just before the await. On success the search is cleared and CategoryUiState
 * is published. On failure LoadingState carries the error.
 */
package app.manage.area

import app.address2.ProvinceInfo
import app.ui.screens2.localizedText
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.CoroutineStart
import uistate.CategoryUiState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

/**
 * Selects a province, loads its districts and moves the bottom sheet to the district step.
 */
suspend fun AreaInfoViewModel.districtSelect(provinceInfo: ProvinceInfo) {
    try {
        val provinceCode = provinceInfo.code
        val deferred = async(CoroutineStart.DEFAULT) {
            try {
                districtList = when (val result = repository.fetchListByCode(provinceCode)) {
                    is Failure -> throw result.throwable
                    is Success -> result.value
                }
                districtsMutable.clear()
                districtsMutable.addAll(districtList)
            } catch (e: Throwable) {
                C_2.j()
                throw e
            }
        }
        // Stored here so that later steps, such as the sub-district fetch and the district reload,
        // read this province's code.
        this.areaInfoDetailLoader = provinceInfo
        selectedProvince.value = localizedText(provinceInfo, getLanguage())
        setLoading(true)
        deferred.await()
        clearSearch()
        setUiState(CategoryUiState(Unit))
    } catch (e: Throwable) {
        C_2.j()
        setUiState(LoadingState(e))
    } finally {
        setLoading(false)
    }
    // Runs after finally whatever the outcome, so the sheet moves to the district step even when
    // the fetch failed.
    sheetState.value = AreaInfoBottomSheetState.SELECT_DISTRICT
}
