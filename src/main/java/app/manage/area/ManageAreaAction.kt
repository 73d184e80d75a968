/*
 * Turns sheet events into view-model changes, with each ManageAreaAction instance handling one
 * kind of event. Province and district choices run as coroutines in the view model. A sub-district
 * choice fills the postal code list and moves to the postal code step, and a postal code publishes
 * an AreaInfoResult. A step change clears later selections before switching the sheet.
 */
package app.manage.area

import app.address2.AreaInfoResult
import app.address2.DistrictInfo
import app.address2.ProvinceInfo
import app.address2.SubDistrictInfo
import app.coroutines.launchInViewModel
import ui.CrashReporter
import app.util.localizedText
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import uistate.CategoryUiState

/**
 * Callbacks of the area info sheet, chosen by [code]:
 * 0 selects a province, 1 a district, 2 a sub-district, 3 a postal code,
 * any other code moves the sheet to the given step.
 * Moving back to a step clears everything chosen after it.
 * @property viewModel The AreaInfoViewModel instance associated with this action.
 * @property code An integer code that indicates the type of action.
 */
class ManageAreaAction(
    val viewModel: AreaInfoViewModel,
    private val code : Int
) : kotlin.jvm.functions.Function1<Any, Unit> {
    /**
     * p1 is cast to the type the code expects; a mismatch throws ClassCastException outside any
     * catch.
     */
    override fun invoke(p1: Any) {
        when (code) {
            0 -> {
                val province = p1 as ProvinceInfo
                launchInViewModel(viewModel) { selectProvinceCoroutine(viewModel, province) }
            }
            1 -> {
                val district = p1 as DistrictInfo
                launchInViewModel(viewModel) { selectDistrictCoroutine(viewModel, district) }
            }
            2 -> {
                // Select sub-district → advance to postcode step
                val subDistrict = p1 as SubDistrictInfo
                val postalCodes = subDistrict.postalCodes
                // A failure while storing the sub-district is logged and shown as Failure, but the
                // sheet still moves to the postal code step below.
                try {
                    viewModel.selectedSubDistrict = subDistrict
                    viewModel.subDistrictText.value = localizedText(subDistrict, viewModel.getLanguage())
                    viewModel.postalCodes = postalCodes
                    val postalCodeList = viewModel.postalCodeList
                    postalCodeList.clear()
                    postalCodeList.addAll(postalCodes)
                    viewModel.clearSearch()
                    viewModel.setUiState(CategoryUiState.Success(Unit))
                } catch (t: Throwable) {
                    CrashReporter.log(t)
                    viewModel.setUiState(CategoryUiState.Failure(t))
                }
                viewModel.bottomSheetState.value = AreaInfoBottomSheetState.SELECT_POSTAL_CODE
            }
            3 -> {
                // Select postal code → publish the complete area
                val postalCode = p1 as Int
                try {
                    viewModel.setLoading(true)
                    // Every earlier step must already be chosen. A null province, district or
                    // sub-district makes !! throw, which is only logged, so selectedArea keeps its
                    // old value and uiState is not touched.
                    val addressInfo = AreaInfoResult(
                        viewModel.selectedProvince!!,
                        viewModel.selectedDistrict!!,
                        viewModel.selectedSubDistrict!!,
                        postalCode
                    )
                    viewModel.selectedArea.value = addressInfo
                } catch (t: Throwable) {
                    CrashReporter.log(t)
                } finally {
                    // setLoading(false) runs even when building the result failed.
                    viewModel.setLoading(false)
                }
            }
            else -> {
                val state = p1 as AreaInfoBottomSheetState
                viewModel.clearSearch()
                viewModel.setUiState(CategoryUiState.Success(Unit))
                // Each target step drops the lists and selections of the steps after it. Going
                // back to ordinal 1 clears postal codes and sub-district data but keeps the chosen
                // district. Ordinal 0 also clears district data while selectedProvince stays, and
                // ordinal 3 changes nothing.
                when (state.ordinal) {
                    0 -> {
                        viewModel.postalCodeList.clear()
                        viewModel.postalCodes = emptyList()
                        viewModel.subDistrictList.clear()
                        viewModel.subDistricts = emptyList()
                        viewModel.subDistrictText.value = null
                        viewModel.selectedSubDistrict = null
                        viewModel.districtList.clear()
                        viewModel.districts = emptyList()
                        viewModel.districtText.value = null
                        viewModel.selectedDistrict = null
                    }

                    1 -> {
                        viewModel.postalCodeList.clear()
                        viewModel.postalCodes = emptyList()
                        viewModel.subDistrictList.clear()
                        viewModel.subDistricts = emptyList()
                        viewModel.subDistrictText.value = null
                        viewModel.selectedSubDistrict = null
                    }

                    2 -> {
                        viewModel.postalCodeList.clear()
                        viewModel.postalCodes = emptyList()
                    }

                    3 -> {}

                    else -> throw NoWhenBranchMatchedException()
                }
                // The sheet switches to the new step only after the later steps' data has been
                // cleared.
                viewModel.bottomSheetState.value = state
            }
        }
    }
}
