/*
 * Records a chosen district and loads its sub-districts within the province already held in
 * areaInfoDetailLoader, then moves the sheet to the sub-district step. It follows the same order
 * as the province selection: start the fetch, store the selection and its localized label, set
 * loading, await, clear the search and publish state.
 */
package app.manage.area

import app.address2.DistrictInfo
import app.ui.screens2.localizedText
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.CoroutineStart
import uistate.CategoryUiState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

/**
 * Selects a district, loads its sub-districts and moves the bottom sheet to the sub-district step.
 */
suspend fun AreaInfoViewModel.subDistrictSelect(subDistrictInfo: DistrictInfo) {
    try {
        // If no province was selected first, the !! throws here before any fetch starts, and the
        // catch publishes LoadingState.
        val s = areaInfoDetailLoader!!.code
        val s2 = subDistrictInfo.code
        val deferred = async(CoroutineStart.DEFAULT) {
            try {
                subDistrictList = when (val result = repository.fetchListByQuery(s, s2)) {
                    is Failure -> throw result.throwable
                    is Success -> result.value
                }
                subDistrictsMutable.clear()
                subDistrictsMutable.addAll(subDistrictList)
            } catch (e: Throwable) {
                C_2.j()
                throw e
            }
        }
        districtLoader = subDistrictInfo
        selectedDistrict.value = localizedText(subDistrictInfo, getLanguage())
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
    // This runs even after a failure, since it sits outside the try.
    sheetState.value = AreaInfoBottomSheetState.SELECT_SUB_DISTRICT
}
