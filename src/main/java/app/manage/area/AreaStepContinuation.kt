/*
 * Refreshes whichever list matches the bottom sheet's current step: provinces with no key,
 * districts by the held province code, or sub-districts by province and district codes. Each
 * branch turns the loading flag on, fetches inside an async block that it awaits at once, and
 * replaces both the stored list and its mutable copy. It then publishes CategoryUiState. Any
 * thrown error becomes LoadingState, and each branch clears the flag in finally.
 */
package app.manage.area

import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.CoroutineStart
import uistate.CategoryUiState
import uistate.Failure
import uistate.LoadingState
import uistate.Success

/**
 * Reloads the list for the step the area bottom sheet currently shows and publishes the outcome as UI state.
 */
suspend fun AreaInfoViewModel.areaStep() {
    when (sheetState.value) {
        AreaInfoBottomSheetState.SELECT_PROVINCE -> try {
            setLoading(true)
            async(CoroutineStart.DEFAULT) {
                try {
                    // A Failure result is rethrown so that the outer catch turns it into
                    // LoadingState. The mutable list is cleared only after a Success, so a failed
                    // fetch leaves the old items in place.
                    provinceList = when (val result = repository.fetchList()) {
                        is Failure -> throw result.throwable
                        is Success -> result.value
                    }
                    provincesMutable.clear()
                    provincesMutable.addAll(provinceList)
                } catch (e: Throwable) {
                    C_2.j()
                    throw e
                }
            }.await()
            // This line runs only after await returns normally, so the success state is never
            // published before the list is updated.
            setUiState(CategoryUiState(Unit))
        } catch (e: Throwable) {
            setUiState(LoadingState(e))
        } finally {
            setLoading(false)
        }

        AreaInfoBottomSheetState.SELECT_DISTRICT -> try {
            setLoading(true)
            // If no province is held, the fetch is skipped but CategoryUiState is still published,
            // and the district list stays unchanged.
            areaInfoDetailLoader?.let { province ->
                val provinceCode = province.code
                async(CoroutineStart.DEFAULT) {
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
                }.await()
            }
            setUiState(CategoryUiState(Unit))
        } catch (e: Throwable) {
            setUiState(LoadingState(e))
        } finally {
            setLoading(false)
        }

        AreaInfoBottomSheetState.SELECT_SUB_DISTRICT -> try {
            setLoading(true)
            areaInfoDetailLoader?.let { province ->
                val provinceCode = province.code
                // a sub-district step always has a district selected
                val districtCode = districtLoader?.code!!
                async(CoroutineStart.DEFAULT) {
                    try {
                        subDistrictList = when (val result = repository.fetchListByQuery(provinceCode, districtCode)) {
                            is Failure -> throw result.throwable
                            is Success -> result.value
                        }
                        subDistrictsMutable.clear()
                        subDistrictsMutable.addAll(subDistrictList)
                    } catch (e: Throwable) {
                        C_2.j()
                        throw e
                    }
                }.await()
            }
            setUiState(CategoryUiState(Unit))
        } catch (e: Throwable) {
            setUiState(LoadingState(e))
        } finally {
            setLoading(false)
        }

        else -> Unit
    }
}
