/*
 * Builds the content of an address editing screen: given field values, flags and callbacks, it
 * returns a composable lambda that takes the scaffold's inner padding. The lambda first emits
 * optional overlays (an area selection bottom sheet, a back-press dialog and a loading or empty
 * status view) and then a scrolling column of address fields. Field edits leave through the
 * per-field change callbacks, while sheet, dialog, retry and submit actions all go to the single
 * onEvent callback. Six remembered focus requesters link the fields, each field's focus properties
 * being built from the next field's requester, and a summary field at the bottom shows an area
 * line built from the saved address or the selected area info.
 */
package app.myaddress.form

import app.address2.AreaInfoResult
import app.address2.UserAddress
import addressformat.builderAddressDisplayName
import addressformat.getEnglishPrefixes
import addressformat.getThaiPrefixes
import addressformat.populateSubtitleText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import areainfo.checkBangkok
import areainfo.formatAddressForDisplay
import areasheet.AreaSelectionBottomSheet
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode
import components.AddressInputField
import components.BackPressedDialog
import components.ManageModeTitle
import components.SectionHeader
import components.StatusDialog
import components.StatusIndicator
import components.localizedString
import keyboard.FocusKeyboardAction
import app.compose.flow.AddressLookupActionCallback
import app.galrifen.compose.SearchResultCollector
import uistate.AddressSource
import uistate.DebouncedAction
import uistate.EmptyState
import uistate.LoadingState

/**
 * Not composable itself: it captures every argument and returns a lambda that the caller runs in
 * composition, so field values and flags are fixed when addressInfoForm is called and new values
 * need a new lambda. Only isBangkok is passed as a function and called later, inside the summary
 * computation.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun addressInfoForm(
    onShowAreaSheet: Boolean,
    onEvent: (Any) -> Unit,
    onShowBackPressedDialog: Boolean,
    state: AddressSource,
    userAddress: UserAddress,
    areaInfo: AreaInfoResult?,
    mode: MyAddressManageScreenMode,
    houseNo: String,
    onHouseNoChange: (String) -> Unit,
    isHouseNoReadOnly: Boolean,
    isValidateHouseNo: Boolean,
    villageAndAlley: String,
    onVillageAndAlleyChange: (String) -> Unit,
    isVillageAndAlleyReadOnly: Boolean,
    isValidateVillageAndAlley: Boolean,
    road: String,
    onRoadChange: (String) -> Unit,
    isRoadReadOnly: Boolean,
    isValidateRoad: Boolean,
    subDistrict: String,
    onSubDistrictChange: (String) -> Unit,
    isValidateSubDistrict: Boolean,
    district: String,
    onDistrictChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    province: String,
    onProvinceChange: (String) -> Unit,
    isMainAddress: Boolean,
    isBangkok: () -> Boolean,
    language: SupportedLanguage,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    if (onShowAreaSheet) {
        // The scope and sheet state exist only while onShowAreaSheet is true; when the flag turns
        // false they leave composition, so a later opening starts with fresh ones.
        val sheetCoroutineScope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keyed on scope, onEvent and sheet state so the collector is rebuilt when any of them
        // changes rather than holding a stale callback; the lookup callback below uses the same
        // keys plus a fixed integer argument.
        val areaResultAction = remember(sheetCoroutineScope, onEvent, sheetState) {
            SearchResultCollector(sheetCoroutineScope, onEvent, sheetState)
        }
        val addressLookupAction = remember(sheetCoroutineScope, sheetState, onEvent) {
            AddressLookupActionCallback(sheetCoroutineScope, sheetState, onEvent, 3)
        }
        AreaSelectionBottomSheet(
            sheetState,
            areaResultAction,
            addressLookupAction
        )
    }

    if (onShowBackPressedDialog) {
        // Both dialog buttons forward to onEvent through PopupEventAction and differ only in the
        // integer passed with it; remembering on onEvent keeps the same objects across
        // recompositions.
        val onDismissAction = remember(onEvent) {
            PopupEventAction(onEvent, 2)
        }
        val onConfirmAction = remember(onEvent) {
            PopupEventAction(onEvent, 3)
        }
        BackPressedDialog(
            onDismissAction,
            onConfirmAction
        )
    }

    when (state) {
        is LoadingState -> {
            // Only LoadingState shows a dialog with a retry action; EmptyState shows a bare
            // indicator and every other state adds nothing, and in every case the form column
            // below is still composed.
            val onRetryAction = remember(onEvent) {
                PopupEventAction(onEvent, 4)
            }
            StatusDialog(onRetryAction)
        }
        is EmptyState -> {
            StatusIndicator()
        }
        else -> {}
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // createRefs supplies the six requesters, destructured in field order; remember keeps the
        // same instances across recompositions, which the focus and submit actions rely on because
        // they are remembered with these requesters as keys.
        val (
            houseNoFocusRequester,
            villageAndAlleyFocusRequester,
            roadFocusRequester,
            subDistrictFocusRequester,
            districtFocusRequester,
            provinceFocusRequester
        ) = remember { FocusRequester.createRefs() }
        // The prefix lists are fetched on every recomposition rather than remembered; they feed
        // only the summary builder below.
        val prefixes = getThaiPrefixes()
        val prefixesEn = getEnglishPrefixes()
        // Remembered without keys, so this list is created once; both summary builds pass it as
        // removeElements.
        val locationInfoRemoveTypes = remember {
            listOf(
                UserAddressInfoType.SUB_DISTRICT,
                UserAddressInfoType.DISTRICT,
                UserAddressInfoType.PROVINCE,
                UserAddressInfoType.POSTAL
            )
        }
        // Area summary built from the saved address or from the selected area info
        val subTitleTextFormat = remember(
            userAddress,
            areaInfo
        ) {
            // Recomputed only when userAddress or areaInfo changes; a change in isBangkok's answer
            // or in language alone keeps the cached text. When isBangkok() is true the text comes
            // from userAddress, but only if populateSubtitleText approves that address, otherwise
            // null.
            val bangkok = isBangkok()
            val format = if (bangkok) {
                if (populateSubtitleText(userAddress)) {
                    builderAddressDisplayName(
                        houseNo = userAddress.houseNumber,
                        road = userAddress.road,
                        subDistrict = userAddress.subDistrict,
                        district = userAddress.district,
                        villageName = userAddress.villageAndAlley,
                        province = userAddress.province,
                        postalCode = userAddress.postalCode,
                        removeElements = locationInfoRemoveTypes,
                        prefixes = prefixes,
                        prefixesEn = prefixesEn
                    )
                } else null
            } else if (areaInfo != null) {
                // With isBangkok() false and area info present, subDistrict, district and province
                // must each pass checkBangkok, checked in that order, and the first failure gives
                // null. Only when all three pass is a line built with house number, road and
                // village left empty and each area name run through formatAddressForDisplay for
                // the current language.
                val checkBangkokResult = checkBangkok(areaInfo.subDistrict)
                if (checkBangkokResult) {
                    val checkSubDistrict = checkBangkok(areaInfo.district)
                    if (checkSubDistrict) {
                        val checkDistrict = checkBangkok(areaInfo.province)
                        if (checkDistrict) {
                            builderAddressDisplayName(
                                houseNo = "",
                                road = "",
                                subDistrict = formatAddressForDisplay(areaInfo.subDistrict, language),
                                district = formatAddressForDisplay(areaInfo.district, language),
                                villageName = "",
                                province = formatAddressForDisplay(areaInfo.province, language),
                                postalCode = "${areaInfo.postalCode}",
                                removeElements = locationInfoRemoveTypes,
                                prefixes = prefixes,
                                prefixesEn = prefixesEn
                            )
                        } else null
                    } else null
                } else null
            } else null
            // Every path without text ends here as an empty string; for example isBangkok() false
            // with areaInfo null shows an empty summary. The text is held in a remembered state
            // object that the summary field reads.
            mutableStateOf(format ?: "")
        }
        // The title depends only on mode; the headings, labels, placeholders and supporting texts
        // below all come from localizedString with integer resource ids.
        ManageModeTitle(mode)

        Spacer(Modifier.height(12.dp))

        SectionHeader(localizedString(2131886893))

        // Each focus action is built from the next field's requester and remembered on it alone,
        // so house number points to village and alley, and that field to road; the integer differs
        // per field.
        val houseNoFocusAction = remember(villageAndAlleyFocusRequester) {
            FocusPropertiesAction(villageAndAlleyFocusRequester, 2)
        }
        AddressInputField(
            modifier = Modifier
                .focusRequester(houseNoFocusRequester)
                .focusProperties(houseNoFocusAction),
            message = houseNo,
            onValueChange = onHouseNoChange,
            label = localizedString(2131886880),
            placeholder = localizedString(2131886879),
            readOnly = isHouseNoReadOnly,
            showError = isValidateHouseNo,
            supportingText = localizedString(2131886881),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )

        val villageAndAlleyFocusAction = remember(roadFocusRequester) {
            FocusPropertiesAction(roadFocusRequester, 3)
        }
        AddressInputField(
            modifier = Modifier
                .focusRequester(villageAndAlleyFocusRequester)
                .focusProperties(villageAndAlleyFocusAction),
            message = villageAndAlley,
            onValueChange = onVillageAndAlleyChange,
            label = localizedString(2131886886),
            placeholder = localizedString(2131886885),
            readOnly = isVillageAndAlleyReadOnly,
            showError = isValidateVillageAndAlley,
            supportingText = localizedString(2131886887),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )

        val roadFocusAction = remember(
            subDistrictFocusRequester
        ) {
            FocusPropertiesAction(subDistrictFocusRequester, 4)
        }
        AddressInputField(
            modifier = Modifier
                .focusRequester(roadFocusRequester)
                .focusProperties(roadFocusAction),
            message = road,
            onValueChange = onRoadChange,
            label = localizedString(2131886892),
            placeholder = localizedString(2131886891),
            readOnly = isRoadReadOnly,
            showError = isValidateRoad,
            supportingText = localizedString(2131886890),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )

        Spacer(Modifier.height(12.dp))

        // The second section holds the area fields; unlike the first three, sub-district is given
        // no readOnly flag, and district is given neither readOnly nor an error flag.
        SectionHeader(localizedString(2131886878))

        // The links continue from sub-district to district and from district to province.
        val subDistrictFocusAction = remember(districtFocusRequester) {
            FocusPropertiesAction(districtFocusRequester, 0)
        }
        AddressInputField(
            modifier = Modifier
                .focusRequester(subDistrictFocusRequester)
                .focusProperties(subDistrictFocusAction),
            message = subDistrict,
            onValueChange = onSubDistrictChange,
            label = localizedString(2131886884),
            placeholder = localizedString(2131886883),
            showError = isValidateSubDistrict,
            supportingText = localizedString(2131886882),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )

        val districtFocusAction = remember(
            provinceFocusRequester
        ) {
            FocusPropertiesAction(provinceFocusRequester, 1)
        }
        AddressInputField(
            modifier = Modifier
                .focusRequester(districtFocusRequester)
                .focusProperties(districtFocusAction),
            message = district,
            onValueChange = onDistrictChange,
            label = localizedString(2131886902),
            placeholder = localizedString(2131886901),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )

        // Province, the last field, has no focusProperties and uses ImeAction.Done instead; its
        // Done handler gets the province requester and the keyboard controller, which may be null.
        AddressInputField(
            modifier = Modifier.focusRequester(provinceFocusRequester),
            message = province,
            onValueChange = onProvinceChange,
            label = localizedString(2131886896),
            placeholder = localizedString(2131886895),
            supportingText = localizedString(2131886894),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = remember(provinceFocusRequester, keyboardController) {
                    FocusKeyboardAction(6, provinceFocusRequester, keyboardController)
                }
            )
        )

        // Shows up to four lines of the computed summary text; its error display is driven by
        // isMainAddress.
        AddressInputField(
            label = localizedString(2131886899),
            placeholder = localizedString(2131886898),
            message = subTitleTextFormat.value,
            readOnly = false,
            isNumberOnly = false,
            maxLines = 4,
            showError = isMainAddress,
            supportingText = localizedString(2131886874),
            trailingAction = DebouncedAction(
                remember(
                    keyboardController,
                    houseNoFocusRequester,
                    villageAndAlleyFocusRequester,
                    roadFocusRequester,
                    subDistrictFocusRequester,
                    districtFocusRequester,
                    provinceFocusRequester,
                    onEvent
                ) {
                    // The submit action receives the keyboard controller, all six requesters and
                    // onEvent, and is wrapped in DebouncedAction; the remember keys cover every
                    // argument, so the action is rebuilt whenever any of them changes.
                    SubmitAddressAction(
                        keyboardController,
                        houseNoFocusRequester,
                        villageAndAlleyFocusRequester,
                        roadFocusRequester,
                        subDistrictFocusRequester,
                        districtFocusRequester,
                        provinceFocusRequester,
                        onEvent
                    )
                }
            )
        )

        // Leaves space below the summary field at the end of the scrolling column.
        Spacer(Modifier.height(16.dp))
    }
}
