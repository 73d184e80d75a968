/*
 * Loads districts for the given sub-district code from the repository and copies them into
 * districtList.
 */
package app.manage.area

import ui.CrashReporter
import uistate.Result

internal suspend fun fetchPostalCodeCoroutine(viewModel: AreaInfoViewModel, subDistrict: String) : Boolean {
    try {
        val result = viewModel.repository.getDistricts(subDistrict)
        // A Failure is rethrown so that it is logged and passed on; on Success the result is
        // whatever districtList.addAll returns.
        return when (result) {
            is Result.Failure -> throw result.throwable
            is Result.Success -> {
                viewModel.districts = result.value
                val districtList = viewModel.districtList
                districtList.clear()
                districtList.addAll(viewModel.districts)
            }
        }
    } catch (t: Throwable) {
        CrashReporter.log(t)
        throw t
    }}
