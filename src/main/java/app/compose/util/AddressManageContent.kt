/*
 * Builds the address form from MyAddressManageViewModel's state and sends every edit and button
 * press through seven FieldUpdateAction handlers, indexed 0 to 6 and made once per view model.
 * Each text field writes through its own handler, while the area picker, save, delete and the
 * delete popup all send event objects through handler 6. The composables only read state. Which
 * fields, error marks, buttons and popups appear follows flags the view model sets.
 */
package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.myaddress.form.submitSuspendLambda
import areasheet.AreaSelectionBottomSheet
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.myaddress.form.CollectAreaEvent
import app.myaddress.form.DeleteAddressIconLambdas
import app.myaddress.form.SetConfirmDeletePopupState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.currentComposer
import app.myaddress.form.FieldUpdateAction
import app.myaddress.form.MyAddressManageViewModel
import app.myaddress.form.OilPriceContinuation
import com.galrifen.android.R
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import uistate.LoadingState

/**
 * The add / edit address form: recipient name, surname and phone (not for the main address, which takes
 * them from the profile), house number, village and road; Save validates and saves, Delete (sub addresses)
 * removes. Each field and event goes through [FieldUpdateAction].
 */
@Composable
internal fun AddressManageContent(viewModel: MyAddressManageViewModel) {
    // Remembered per view model so the handlers are not rebuilt on every recomposition. Index i
    // belongs to the i-th field below, and index 6 carries the events.
    val fields = remember(viewModel) { (0..6).map { FieldUpdateAction(it, viewModel) } }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // When this flag is false the three recipient fields are left out entirely, so handlers 0
        // to 2 receive no input.
        if (viewModel.isNotMainEditVisible.value) {
            AddressField(R.string.address_name, viewModel.recipientName.value, viewModel.isNameBlank.value, fields[0], "address_field_0")
            AddressField(R.string.address_surname, viewModel.recipientSurname.value, viewModel.isSurnameBlank.value, fields[1], "address_field_1")
            AddressField(R.string.address_phone, viewModel.phone.value, viewModel.isPhoneInvalid.value, fields[2], "address_field_2")
        }
        AddressField(R.string.address_house_no, viewModel.houseNumber.value, viewModel.isHouseNumberBlank.value, fields[3], "address_field_3")
        // Village and road are never marked as errors.
        AddressField(R.string.address_village, viewModel.villageAndAlley.value, false, fields[4], "address_field_4")
        AddressField(R.string.address_road, viewModel.road.value, false, fields[5], "address_field_5")
        AreaField(viewModel, fields[6])
        // The failure line shows whenever the pending event is a LoadingState; every other state
        // shows nothing here.
        if (viewModel.pendingEvent.value is LoadingState) {
            Text(stringResource(R.string.address_failed), color = MaterialTheme.colorScheme.error)
        }
        // Save is disabled while the view model's loading flag is set, so a second press cannot
        // send another OilPriceContinuation while one is in progress.
        Button(
            onClick = { fields[6](OilPriceContinuation) },
            enabled = !viewModel.loading.value,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("address_save"),
        ) { Text(stringResource(R.string.address_save)) }
        // Only a sub address in edit mode can be deleted, and this button only raises the confirm
        // popup.
        if (viewModel.mode.value == MyAddressManageScreenMode.EDIT_SUB_ADDRESS) {
            TextButton(onClick = { fields[6](SetConfirmDeletePopupState(true)) }, modifier = Modifier.fillMaxWidth().testTag("address_delete")) {
                Text(stringResource(R.string.address_delete))
            }
        }
        // The confirm-delete popup (its shown flag is the view model's showDeletePopup, set by SetConfirmDeletePopupState):
        // confirm deletes and hides it, cancel only hides it.
        if (viewModel.showDeletePopup.value) {
            AlertDialog(
                onDismissRequest = { fields[6](SetConfirmDeletePopupState(false)) },
                icon = { DeleteAddressIconLambdas.firstIconLambda(currentComposer, 0) },
                title = { Text(stringResource(R.string.address_delete_confirm)) },
                confirmButton = {
                    TextButton(onClick = { fields[6](CollectAreaEvent); fields[6](SetConfirmDeletePopupState(false)) }) {
                        Text(stringResource(R.string.address_delete))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { fields[6](SetConfirmDeletePopupState(false)) }) { Text(stringResource(R.string.address_cancel)) }
                },
            )
        }
    }
}

/** The address's area; tapping it opens the area sheet, whose pick goes to the form as SelectArea. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AreaField(viewModel: MyAddressManageViewModel, onEvent: (Any) -> Unit) {
    // Local UI state rather than the view model's, so the sheet's visibility survives
    // recomposition but is lost when the form leaves composition.
    var showSheet by remember { mutableStateOf(false) }
    val area = viewModel.selectedArea.value
    // A picked area takes priority over the saved address. For example, with nothing picked and a
    // saved address whose district is blank, the text is the subdistrict, province and postal code
    // joined by single spaces.
    val text = if (area != null) {
        "${area.subDistrict.nameTh} ${area.district.nameTh} ${area.province.nameTh} ${area.postalCode}"
    } else {
        viewModel.currentAddress().run { listOf(subDistrict, district, province, postalCode) }.filter { it.isNotBlank() }.joinToString(" ")
    }
    Column(Modifier.fillMaxWidth().clickable { showSheet = true }.padding(vertical = 8.dp).testTag("address_area")) {
        Text(stringResource(R.string.address_area), style = MaterialTheme.typography.labelMedium)
        Text(text)
    }
    if (showSheet) {
        // The scope and sheet state live inside this branch, so each opening gets a fresh sheet,
        // and closing it cancels the scope. The pick's coroutine clears showSheet only after
        // submitSuspendLambda returns, so the submit is not cancelled partway.
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        AreaSelectionBottomSheet(sheetState, { picked ->
            scope.launch { submitSuspendLambda({ onEvent(it) }, picked, sheetState); showSheet = false }
        }, { showSheet = false })
    }
}

/**
 * A controlled field: it shows the view model's value and passes each change up untyped, so the
 * text changes only once the handler writes it back.
 */
@Composable
private fun AddressField(label: Int, value: String, isError: Boolean, onChange: (Any) -> Unit, tag: String) {
    OutlinedTextField(
        value = value,
        onValueChange = { onChange(it) },
        label = { Text(stringResource(label)) },
        isError = isError,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(tag),
    )
}
