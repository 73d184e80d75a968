/*
 * Runs a four-step picker inside a modal bottom sheet. The current step and the choices made so
 * far are remembered state, and produceState, keyed on the step, loads the rows for that step.
 * Each row pairs a label with a click action that stores the choice and moves to the next step,
 * which restarts produceState for the next list. Postal codes come from the chosen sub-district
 * itself, not from the service, and picking one builds the AreaInfoResult.
 */
package areasheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.remote.AddressRemoteSource
import app.address2.AreaInfoResult
import app.address2.DistrictInfo
import app.address2.ProvinceInfo
import app.address2.SubDistrictInfo
import com.galrifen.android.R
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import org.koin.compose.koinInject

/**
 * The area picker of the address form: province, then district, then sub-district, then postal
 * code, each list loaded from the address service. The last pick hands the whole area to [onResult].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AreaSelectionBottomSheet(sheetState: SheetState, onResult: (AreaInfoResult) -> Unit, onDismiss: () -> Unit) {
    // The address source is looked up from the current Koin scope.
    val source = koinInject<AddressRemoteSource>()
    // Steps here only move forward. The state survives recomposition but is lost when the sheet
    // leaves composition.
    var step by remember { mutableStateOf(AreaInfoBottomSheetState.SELECT_PROVINCE) }
    var province by remember { mutableStateOf<ProvinceInfo?>(null) }
    var district by remember { mutableStateOf<DistrictInfo?>(null) }
    var subDistrict by remember { mutableStateOf<SubDistrictInfo?>(null) }
    // A failed look-up leaves the step's list empty.
    val rows by produceState(emptyList<Pair<String, () -> Unit>>(), step) {
        // Until the new list arrives, the previous step's rows stay on screen, because
        // produceState keeps its last value across a key change. runCatching turns a failed !!
        // check into an empty list as well.
        value = runCatching {
            when (step) {
                AreaInfoBottomSheetState.SELECT_PROVINCE -> source.fetchProvinces().map { it.label() to { province = it; step = AreaInfoBottomSheetState.SELECT_DISTRICT } }
                // District codes are looked up under the chosen province. province is assigned
                // before step changes, so it is set by the time this branch runs.
                AreaInfoBottomSheetState.SELECT_DISTRICT -> source.fetchDistricts(province!!.code).map { it.label() to { district = it; step = AreaInfoBottomSheetState.SELECT_SUB_DISTRICT } }
                // The sub-district call takes the district code first, then the province code.
                AreaInfoBottomSheetState.SELECT_SUB_DISTRICT -> source.fetchSubDistricts(district!!.code, province!!.code).map { it.label() to { subDistrict = it; step = AreaInfoBottomSheetState.SELECT_POSTAL_CODE } }
                // Each postal code is shown through toString and passed to the result through
                // toInt. A code 10110 gives the row "10110" and the Int 10110.
                AreaInfoBottomSheetState.SELECT_POSTAL_CODE -> subDistrict!!.postalCodes.map { code ->
                    code.toString() to { onResult(AreaInfoResult(province!!, district!!, subDistrict!!, code.toInt())) }
                }
            }
        }.getOrDefault(emptyList())
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Text(stringResource(R.string.address_area), Modifier.padding(16.dp))
        // A plain scrolling column: a few dozen rows at most, all composed (a lazy list in the sheet's window composed none under Robolectric).
        Column(Modifier.verticalScroll(rememberScrollState()).testTag("area_sheet")) {
            // Each row is clickable across its full width, so a tap anywhere on the line runs its
            // pick.
            rows.forEach { (label, pick) ->
                Text(label, Modifier.fillMaxWidth().clickable(onClick = pick).padding(16.dp))
            }
        }
    }
}

/**
 * The label puts nameTh first and nameEn in brackets, so nameTh A and nameEn B give "A (B)". All
 * three levels use the same format.
 */
private fun ProvinceInfo.label() = "$nameTh ($nameEn)"
private fun DistrictInfo.label() = "$nameTh ($nameEn)"
private fun SubDistrictInfo.label() = "$nameTh ($nameEn)"
