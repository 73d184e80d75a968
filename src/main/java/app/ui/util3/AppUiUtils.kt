/*
 * Holds Compose UI for an area picker bottom sheet, contact cards, the station details screen and
 * a screen host built on HomeViewModel. It also holds non-UI helpers: readers that turn
 * ConstraintLayout JSON objects into constraint references, an SVG loader that detects gzip, and
 * date, time and math utilities. The area picker flows top down: AreaInfoBottomSheetHost reads
 * AreaInfoViewModel and passes lists and callbacks through AreaBottomSheetScaffold into
 * AreaInfoBottomSheetContent, AreaTabRow and AreaList, and taps go back to the model as callbacks.
 * JSON parsing runs from applyConstraintList to applyWidgetAttribute to applyConstraint, and sizes
 * go through parseDimension and parseDimensionSpec. Several date helpers share the UTC pattern
 * yyyy-MM-dd'T'HH:mm:ss'Z', and several switch to BuddhistCalendar when the locale language is th.
 */
package app.ui.util3

import A9.MainContent
import app.callbacks.HomeViewModel as MainViewModel
import F7.StationDetailsBody
import Gf.CircleCheckbox
import Jb.ErrorContent
import Jf.FullScreenLoading
import Jf.LoadingDialog
import Jf.PullRefreshContainer
import Jf.rememberSingleClick
import Lf.SearchField
import Mf.debounced
import P6.AppTypography
import Pa.AnalyticsTracker
import Q6.ErrorState
import Q6.LoadingState
import Q6.UiState
import R7.NotificationPermissionHandler
import T6.MainNavigator
import Tf.ForceUpdateDialog
import Uf.SvgImage
import android.content.Context
import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.BuddhistCalendar
import android.icu.util.Calendar
import android.icu.util.GregorianCalendar
import android.icu.util.TimeZone
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.core.parser.CLArray
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.parser.CLParsingException
import androidx.constraintlayout.core.parser.CLString
import androidx.constraintlayout.core.state.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import app.address2.AreaSelection
import app.address2.District
import app.address2.LocalizedName
import app.address2.Province
import app.address2.SubDistrict
import com.galrifen.android.chat.data.model.response.ChatMethodResponseItem
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.core.helper.TimeUnitType
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState
import com.caverock.androidsvg.SVGParser
import com.google.android.gms.measurement.internal.C_2
import app.manage.area.AreaInfoViewModel
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okio.BufferedSource
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import app.chat.ChatMethod
import xg.SegmentSet
import app.home.model.StationDetail
import app.home.model.StationSection
import app.ui.compose3.OpenMapsDialog

/**
 * Holds one mutable field, canSuppressLayout, which every suppressLayoutCompat call shares; no
 * other member reads or writes object state.
 */
object AppUiUtils {
    /** Becomes false once the hidden suppressLayout method is found missing on a pre-29 device. */
    @JvmField
    var canSuppressLayout = true

    /**
     * Shows the full name above a formatted phone line. Both lines take the same colour, switched
     * by isSelected, and each is cut to one line with an ellipsis, so long values never wrap.
     */
    @Composable
    fun LabeledRow(
        modifier: Modifier,
        firstName: String,
        lastName: String,
        mobilePhoneNumber: String,
        isSelected: Boolean
    ) {
        // Keyed on both names, so the joined string is rebuilt only when either one changes; an
        // empty lastName still leaves a trailing space, e.g. firstName "A" gives "A ".
        val fullName by remember(firstName, lastName) { derivedStateOf { "$firstName $lastName" } }
        // The phone number goes in as the format argument of the string resource rather than being
        // shown raw.
        val phoneText = stringResource(2131886905, mobilePhoneNumber)
        Column(modifier = modifier) {
            Text(
                text = fullName,
                color = colorResource(if (isSelected) 2131100472 else 2131099717),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.bodyBold
            )
            Text(
                text = phoneText,
                color = colorResource(if (isSelected) 2131100472 else 2131099717),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.bodyRegular
            )
        }
    }

    /**
     * Stateless body of the area picker. It picks which list to show from areaState, draws the
     * title, tab row, search field and list, and sends each tapped item to the callback that
     * matches its runtime type.
     */
    @Composable
    fun AreaInfoBottomSheetContent(
        areaState: AreaInfoBottomSheetState,
        uiState: UiState,
        searchText: MutableStateFlow<String>,
        language: SupportedLanguage?,
        provinceName: String?,
        districtName: String?,
        subDistrictName: String?,
        provinces: List<Any>,
        districts: List<Any>,
        subDistricts: List<Any>,
        postalCodes: List<Any>,
        onTabClick: (AreaInfoBottomSheetState) -> Unit,
        onProvinceSelected: (Any) -> Unit,
        onDistrictSelected: (Any) -> Unit,
        onSubDistrictSelected: (Any) -> Unit,
        onPostalCodeSelected: (Any) -> Unit,
        onRetry: () -> Unit
    ) {
        // The four enum cases map one to one onto the four lists. This when is an exhaustive
        // expression, so a new AreaInfoBottomSheetState case fails to compile here until it is
        // given a list.
        val items = when (areaState) {
            AreaInfoBottomSheetState.SELECT_PROVINCE -> provinces
            AreaInfoBottomSheetState.SELECT_DISTRICT -> districts
            AreaInfoBottomSheetState.SELECT_SUB_DISTRICT -> subDistricts
            AreaInfoBottomSheetState.SELECT_POSTAL_CODE -> postalCodes
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // Collecting the flow inside the column makes it recompose on every keystroke; below,
            // only the query's length is used.
            val query by searchText.collectAsState()

            Text(
                text = stringResource(2131886859),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(2131099717),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.headline
            )

            Spacer(modifier = Modifier.height(4.dp))

            AreaTabRow(areaState, provinceName, districtName, subDistrictName, onTabClick)

            Spacer(modifier = Modifier.height(4.dp))

            // An error replaces the search field and the list, while the title and tab row above
            // stay on screen.
            if (uiState is ErrorState) {
                ErrorContent(
                    throwable = uiState.throwable,
                    onRetry = onRetry.debounced()
                )
            } else {
                // The placeholder follows the active tab, so the search hint changes whenever
                // areaState moves to another level.
                val placeholder = stringResource(
                    when (areaState) {
                        AreaInfoBottomSheetState.SELECT_PROVINCE -> 2131886863
                        AreaInfoBottomSheetState.SELECT_DISTRICT -> 2131886860
                        AreaInfoBottomSheetState.SELECT_SUB_DISTRICT -> 2131886864
                        AreaInfoBottomSheetState.SELECT_POSTAL_CODE -> 2131886862
                    }
                )

                // Clearing sets the shared searchText flow to an empty string, and the query
                // collected above then reflects it.
                SearchField(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    query = searchText,
                    placeholder = placeholder,
                    backgroundColor = Color.Transparent,
                    onClear = { searchText.value = "" }
                )

                Spacer(modifier = Modifier.height(8.dp))

                // language!! throws NullPointerException when the caller passes null, so a
                // language must be supplied before the list is drawn. Items are routed by type:
                // any value that is not a Province, District or SubDistrict goes to
                // onPostalCodeSelected.
                AreaList(items, language!!, query.length > 0) { item ->
                    when (item) {
                        is Province -> onProvinceSelected(item)
                        is District -> onDistrictSelected(item)
                        is SubDistrict -> onSubDistrictSelected(item)
                        else -> onPostalCodeSelected(item)
                    }
                }
            }
        }
    }

    /**
     * Wires AreaInfoViewModel to the sheet. It shows a loading dialog while the model loads, opens
     * the sheet once the UI state leaves LoadingState, and hands a finished selection to
     * onGetResult.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AreaInfoBottomSheetHost(
        sheetState: SheetState,
        onGetResult: (AreaSelection) -> Unit,
        onDismissRequest: () -> Unit
    ) {
        // The three codes are remembered as null and passed as Koin parameters, so the view model
        // receives three null codes.
        val provinceCode: String? = remember { null }
        val districtCode: String? = remember { null }
        val subDistrictCode: String? = remember { null }
        val viewModel = koinInject<AreaInfoViewModel>(
            parameters = { parametersOf(provinceCode, districtCode, subDistrictCode) }
        )

        // Each lambda forwards to the matching view-model method, which keeps
        // AreaInfoBottomSheetContent free of any view-model type.
        val onTabClick: (AreaInfoBottomSheetState) -> Unit = { viewModel.onTabSelected(it) }
        val onProvinceSelected: (Any) -> Unit = { viewModel.onProvinceSelected(it) }
        val onDistrictSelected: (Any) -> Unit = { viewModel.onDistrictSelected(it) }
        val onSubDistrictSelected: (Any) -> Unit = { viewModel.onSubDistrictSelected(it) }
        val onPostalCodeSelected: (Any) -> Unit = { viewModel.onPostalCodeSelected(it) }

        // The loading dialog is drawn apart from the sheet, so it can appear over a sheet that is
        // already open whenever isLoading is true and uiState is not LoadingState.
        if (viewModel.isLoading.value) {
            LoadingDialog()
        }

        val uiState = viewModel.uiState.value
        // Keyed on uiState, so the effect runs again on each state change. show() is called for
        // any state that is not LoadingState, ErrorState included, so errors appear inside the
        // open sheet.
        LaunchedEffect(uiState) {
            if (uiState !is LoadingState) {
                sheetState.show()
            }
        }

        val result = viewModel.result.value
        // Runs each time result changes. A null result is ignored, and a result equal to the
        // previous one is not delivered again because the key does not change.
        LaunchedEffect(result) {
            result?.let { onGetResult(it) }
        }

        // No sheet is composed until the first non-loading state arrives, so show() in the effect
        // above targets a sheet composed in that same pass.
        if (viewModel.uiState.value !is LoadingState) {
            // onRetry is a bound reference to viewModel::onRetry, so the retry in the content
            // reaches the model directly.
            AreaBottomSheetScaffold(
                sheetState = sheetState,
                uiState = viewModel.uiState.value,
                areaState = viewModel.areaState.value,
                searchText = viewModel.searchText,
                language = viewModel.currentLanguage(),
                provinceName = viewModel.provinceName.value,
                districtName = viewModel.districtName.value,
                subDistrictName = viewModel.subDistrictName.value,
                provinces = viewModel.provinces,
                districts = viewModel.districts,
                subDistricts = viewModel.subDistricts,
                postalCodes = viewModel.postalCodes,
                onTabClick = onTabClick,
                onProvinceSelected = onProvinceSelected,
                onDistrictSelected = onDistrictSelected,
                onSubDistrictSelected = onSubDistrictSelected,
                onPostalCodeSelected = onPostalCodeSelected,
                onDismissRequest = onDismissRequest,
                onRetry = viewModel::onRetry
            )
        }
    }

    /**
     * Puts the picker content in a full-height ModalBottomSheet padded below the status bar.
     * Dismissal goes out through onDismissRequest, and the sheetState passed in by the host drives
     * visibility.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AreaBottomSheetScaffold(
        sheetState: SheetState,
        uiState: UiState,
        areaState: AreaInfoBottomSheetState,
        searchText: MutableStateFlow<String>,
        language: SupportedLanguage?,
        provinceName: String?,
        districtName: String?,
        subDistrictName: String?,
        provinces: List<Any>,
        districts: List<Any>,
        subDistricts: List<Any>,
        postalCodes: List<Any>,
        onTabClick: (AreaInfoBottomSheetState) -> Unit,
        onProvinceSelected: (Any) -> Unit,
        onDistrictSelected: (Any) -> Unit,
        onSubDistrictSelected: (Any) -> Unit,
        onPostalCodeSelected: (Any) -> Unit,
        onDismissRequest: () -> Unit,
        onRetry: () -> Unit
    ) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            sheetState = sheetState,
            containerColor = colorResource(2131100481),
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            // Arguments go in by position, in the exact order of AreaInfoBottomSheetContent's
            // parameters. Several share a type, such as String? and (Any) -> Unit, so reordering
            // either list swaps values without a compile error.
            AreaInfoBottomSheetContent(
                areaState, uiState, searchText, language, provinceName, districtName, subDistrictName,
                provinces, districts, subDistricts, postalCodes, onTabClick, onProvinceSelected,
                onDistrictSelected, onSubDistrictSelected, onPostalCodeSelected, onRetry
            )
        }
    }

    /**
     * Draws one ClickableItemText per entry in a lazy column.
     */
    @Composable
    fun AreaList(
        list: List<Any>,
        language: SupportedLanguage,
        hasSearchQuery: Boolean,
        onItemClick: (Any) -> Unit
    ) {
        // navigationBarsPadding keeps the last rows above the system navigation bar when the sheet
        // is full height.
        LazyColumn(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
            // No key is given, so rows are keyed by position and a filtered list reuses row slots
            // by index.
            items(list) { item ->
                ClickableItemText(item, language, onItemClick)
            }
        }
    }

    /**
     * LocalizedName items supply their own name for the language; any other item, such as a plain
     * string, is shown through toString().
     */
    @Composable
    fun ClickableItemText(
        item: Any,
        language: SupportedLanguage,
        onItemClick: (Any) -> Unit
    ) {
        // clickable comes before padding, so the whole padded row reacts to taps, not just the
        // text.
        Text(
            text = if (item is LocalizedName) item.getName(language) else item.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(item) }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = colorResource(2131099717),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.bodyMedium
        )
    }

    /**
     * Horizontal row of the four area levels in fixed order. It keeps the active tab scrolled into
     * view and labels each level with the name already chosen there.
     */
    @Composable
    fun AreaTabRow(
        areaState: AreaInfoBottomSheetState?,
        provinceName: String?,
        districtName: String?,
        subDistrictName: String?,
        onTabClick: (AreaInfoBottomSheetState) -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // This order sets the tab index that selectedIndex and both scroll calls use.
        val tabs = listOf(
            AreaInfoBottomSheetState.SELECT_PROVINCE,
            AreaInfoBottomSheetState.SELECT_DISTRICT,
            AreaInfoBottomSheetState.SELECT_SUB_DISTRICT,
            AreaInfoBottomSheetState.SELECT_POSTAL_CODE
        )
        // indexOf returns -1 when areaState is null, and coerceAtLeast(0) below turns that into a
        // scroll to the first tab.
        val selectedIndex by remember(areaState) { derivedStateOf { tabs.indexOf(areaState) } }
        // Runs whenever the selected index changes, including changes made by the view model
        // rather than by a tap, so those moves scroll the row too.
        LaunchedEffect(selectedIndex) {
            listState.animateScrollToItem(selectedIndex.coerceAtLeast(0))
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The postal-code tab never has a name, so its label is always the empty string.
            itemsIndexed(tabs) { index, tab ->
                val selectedName = when (tab) {
                    AreaInfoBottomSheetState.SELECT_PROVINCE -> provinceName
                    AreaInfoBottomSheetState.SELECT_DISTRICT -> districtName
                    AreaInfoBottomSheetState.SELECT_SUB_DISTRICT -> subDistrictName
                    AreaInfoBottomSheetState.SELECT_POSTAL_CODE -> null
                }
                // selectedText and unselectedText both come from selectedName, so the label reads
                // the same either way and only colour and weight change. A tap starts the scroll
                // in its own coroutine and then reports the tab at once, without waiting for the
                // animation.
                AnimatedTabLabel(
                    isSelected = tab == areaState,
                    selectedText = selectedName.orEmpty(),
                    unselectedText = selectedName,
                    padding = PaddingValues(vertical = 4.dp),
                    onClick = {
                        coroutineScope.launch { listState.animateScrollToItem(index) }
                        onTabClick(tab)
                    }
                )
            }
        }
    }

    /**
     * Lays out the station screen by handing every section, list, flag and callback to
     * StationDetailsBody inside a white Scaffold. It owns one piece of local state: whether the
     * open-in-maps confirmation is showing.
     */
    @Composable
    fun StationDetailsContent(
        listState: LazyListState,
        distance: Double?,
        station: StationDetail?,
        headerSection: StationSection,
        fuelSection: StationSection,
        openingHoursSection: StationSection,
        serviceSection: StationSection,
        paymentSection: StationSection,
        facilitySection: StationSection,
        fuels: List<Any>,
        services: List<Any>,
        payments: List<Any>,
        facilities: List<Any>,
        promotions: List<Any>,
        selectedTabIndex: androidx.compose.runtime.State<Int>,
        onTabSelected: (Int) -> Unit,
        isFavorite: MutableState<Boolean>,
        isLoggedIn: Boolean,
        isNavigating: Boolean,
        stationName: String?,
        tags: List<Any>,
        onShareClick: (Any) -> Unit,
        onOpenMaps: () -> Unit,
        onCallClick: () -> Unit,
        onBackClick: () -> Unit,
        onServiceClick: (Any) -> Unit,
        onFavoriteClick: (Any) -> Unit,
        onSectionClick: (Any) -> Unit,
        language: SupportedLanguage?,
        onPromotionClick: (Any) -> Unit,
        onLoginClick: () -> Unit,
        onFuelClick: Function<Unit>,
        onPaymentClick: Function<Unit>,
        isFuelExpanded: MutableState<Boolean>,
        isServiceExpanded: MutableState<Boolean>,
        isPaymentExpanded: MutableState<Boolean>,
        isFacilityExpanded: MutableState<Boolean>,
        isPromotionExpanded: MutableState<Boolean>
    ) {
        // Plain remember, so after a configuration change the confirmation flag starts again as
        // false.
        val showOpenGoogleMapsConfirmationDialog = remember { mutableStateOf(false) }
        // Arguments go to StationDetailsBody by position. Many share types such as StationSection,
        // MutableState<Boolean> and (Any) -> Unit, so their order must match the body's parameter
        // list exactly.
        Scaffold(modifier = Modifier.fillMaxSize().background(Color.White)) { paddingValues ->
            StationDetailsBody(
                paddingValues, listState, stationName, onShareClick, station, distance, selectedTabIndex,
                onTabSelected, isLoggedIn, isNavigating, language, onPromotionClick, headerSection, isFavorite,
                onFavoriteClick, fuelSection, onBackClick, openingHoursSection, onCallClick, tags, onServiceClick,
                serviceSection, paymentSection, facilitySection, onSectionClick, onLoginClick, fuels, onFuelClick,
                isFuelExpanded, promotions, isPromotionExpanded, services, isServiceExpanded, payments,
                onPaymentClick, isPaymentExpanded, facilities, isFacilityExpanded,
                showOpenGoogleMapsConfirmationDialog
            )
        }

        // The flag is handed to StationDetailsBody above; when it is true, a dialog is drawn only
        // if the station has a location.
        if (showOpenGoogleMapsConfirmationDialog.value) {
            val location = station?.location
            if (location != null) {
                // Confirming calls onOpenMaps first and then hides the dialog.
                OpenMapsDialog(location) {
                    onOpenMaps()
                    showOpenGoogleMapsConfirmationDialog.value = false
                }
            } else {
                // With no location there is nothing to open, so the flag is cleared and no dialog
                // is drawn.
                showOpenGoogleMapsConfirmationDialog.value = false
            }
        }
    }

    /**
     * Rounded contact card behind both personal-info variants: an optional circle checkbox, the
     * name and phone block in the remaining width, and an optional edit button. The checkbox is
     * controlled; it only asks the caller to flip isChecked.
     */
    @Composable
    fun FormFieldWithAction(
        modifier: Modifier,
        firstName: String,
        lastName: String,
        mobilePhoneNumber: String,
        showEditButton: Boolean,
        isSelected: Boolean,
        showCheckbox: Boolean,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        onEditClick: () -> Unit
    ) {
        // clip comes before background, so the fill is drawn with rounded corners. The padding
        // sits inside the background, so it insets the content rather than adding an outer margin.
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 60.dp)
                .then(modifier)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(if (isSelected) 2131100474 else 2131099791))
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showCheckbox) {
                // The click passes the negated current value, and the box changes only after the
                // caller updates isChecked.
                CircleCheckbox(
                    checked = isChecked,
                    onClick = { onCheckedChange(!isChecked) }
                )
            }
            // weight(1f) gives the text the space left between the checkbox and the edit button,
            // so long names are cut with an ellipsis instead of pushing the button off.
            LabeledRow(Modifier.weight(1.0f), firstName, lastName, mobilePhoneNumber, isSelected)
            if (showEditButton) {
                IconButton(
                    onClick = onEditClick.debounced(),
                    modifier = Modifier.size(40.dp)
                ) {
                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                }
            }
        }
    }

    /**
     * Runs a one-time notification permission request through NotificationPermissionHandler. Two
     * saveable three-state flags carry the sequence across recreation so it is not started again.
     */
    @Composable
    fun NotificationHost(
        onShowRationale: () -> Unit,
        onCheckPermission: () -> Unit,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit,
        onRequestFinished: () -> Unit
    ) {
        val permissionHandler = koinInject<NotificationPermissionHandler>()
        // null means not yet decided. true is passed to RequestPermission as its first argument.
        // false marks the request as finished and triggers the second branch of the effect below.
        val shouldRequest = rememberSaveable { mutableStateOf<Boolean?>(null) }
        // Set once to true and never cleared here, so after recreation the first branch of the
        // effect cannot run again.
        val hasRequested = rememberSaveable { mutableStateOf<Boolean?>(null) }
        // Granted and denied both set shouldRequest to false, so either outcome leads to the same
        // follow-up in the effect. remember has no keys, so these wrappers keep the callbacks from
        // the first composition.
        val onGranted = remember {
            {
                onPermissionGranted()
                shouldRequest.value = false
            }
        }
        val onDenied = remember {
            {
                onPermissionDenied()
                shouldRequest.value = false
            }
        }
        // The effect re-runs whenever shouldRequest changes. The first pass, with both flags null,
        // checks the permission, marks it requested and starts the request.
        LaunchedEffect(shouldRequest.value) {
            if (shouldRequest.value == null && hasRequested.value == null) {
                onCheckPermission()
                hasRequested.value = true
                shouldRequest.value = true
            } else if (shouldRequest.value == false) {
                // Reached after onGranted or onDenied sets the flag to false; the rationale
                // callback always runs before onRequestFinished.
                onShowRationale()
                onRequestFinished()
            }
        }
        // Called on every composition; the handler receives true only between the first effect
        // pass and the permission outcome.
        permissionHandler.RequestPermission(shouldRequest.value == true, false, "noti", onGranted, onDenied)
    }

    /**
     * Screen host over HomeViewModel. It tracks the route of the second nav controller, runs the
     * notification permission flow and the update dialog, and, once loading ends, passes each
     * resume to the view model and shows either an error or pull-to-refresh content.
     */
    @Composable
    fun AreaScreen(viewModel: MainViewModel = koinViewModel()) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val analyticsTracker = koinInject<AnalyticsTracker>()
        // Plain remember, so it starts as false again after recreation.
        var shouldTrackScreen by remember { mutableStateOf(false) }

        // The cast throws ClassCastException if the navigator is not a MainNavigator.
        val navController = (viewModel.navigator() as MainNavigator).secondNavController
        val backStackEntry by navController.currentBackStackEntryAsState()
        val currentRoute = backStackEntry?.destination?.route
        // Keyed on the route string, so moving between entries with the same route does not run
        // the effect again; the current entry, possibly null, is passed along.
        LaunchedEffect(currentRoute) {
            viewModel.onRouteChanged(backStackEntry)
        }

        val showUpdateDialog = viewModel.updateChecker.isDialogVisible()
        val onRequestFinished = rememberSingleClick { viewModel.onNotificationRequestFinished() }
        val unreadCount = viewModel.notificationCounter.unreadCount().collectAsState()

        // NotificationHost and the update dialog come before the loading check, so the permission
        // flow and the update prompt run even while the full-screen loader is shown.
        NotificationHost(
            onShowRationale = { viewModel.showNotificationRationale() },
            onCheckPermission = { viewModel.checkNotificationPermission() },
            onPermissionGranted = { viewModel.onNotificationPermissionGranted() },
            onPermissionDenied = { viewModel.onNotificationPermissionDenied() },
            onRequestFinished = onRequestFinished
        )

        if (showUpdateDialog.value) {
            ForceUpdateDialog(viewModel)
        }

        // The early return skips everything below, including the lifecycle observer, so resumes
        // that happen while loading are not passed on.
        if (viewModel.isLoading.value) {
            FullScreenLoading()
            return
        }

        // Keyed on the lifecycle owner: a new owner makes onDispose remove the old observer before
        // a fresh one is registered.
        DisposableEffect(lifecycleOwner) {
            // The observer reads shouldTrackScreen through its delegate at each resume, so the
            // first ON_RESUME after registration passes false and each later one passes true.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.onResume(analyticsTracker, shouldTrackScreen)
                    shouldTrackScreen = true
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        Box(modifier = Modifier) {
            val error = viewModel.error.value
            // A non-null error replaces the whole content, pull-to-refresh included.
            if (error != null) {
                ErrorContent(
                    modifier = Modifier.fillMaxSize(),
                    throwable = error,
                    onRetry = { viewModel.retry() }
                )
            } else {
                PullRefreshContainer(
                    isRefreshing = viewModel.isRefreshing.value,
                    onRefresh = { viewModel.refresh() }
                ) {
                    // unreadCount is passed as the collected State rather than its value, so
                    // MainContent reads the count itself.
                    MainContent(viewModel, shouldTrackScreen, unreadCount)
                }
            }
        }
    }

    /**
     * Tab label whose colour animates between two resource colours on selection, while its weight
     * switches between bold and regular at once.
     */
    @Composable
    fun AnimatedTabLabel(
        isSelected: Boolean,
        selectedText: String,
        unselectedText: String?,
        padding: PaddingValues,
        onClick: () -> Unit
    ) {
        val textColor by animateColorAsState(
            targetValue = colorResource(if (isSelected) 2131099792 else 2131099717),
            label = "Animated text color for Area Bottom Sheet Tab Row"
        )
        val style = if (isSelected) AppTypography.bodyBold else AppTypography.bodyRegular
        // A selected tab shows selectedText; an unselected tab shows unselectedText, or an empty
        // string when that is null.
        val text = if (isSelected) selectedText else unselectedText ?: ""
        // A null interactionSource and null indication remove the ripple, so only colour and
        // weight mark the selection.
        Text(
            text = text,
            modifier = Modifier
                .clickable(interactionSource = null, indication = null, onClick = onClick)
                .padding(padding),
            color = textColor,
            style = style
        )
    }

    /**
     * Contact card without a checkbox; the check state and its callback are fixed to inert values.
     */
    @Composable
    fun PersonalInfoForm(
        modifier: Modifier,
        firstName: String,
        lastName: String,
        mobilePhoneNumber: String,
        showEditButton: Boolean,
        isSelected: Boolean,
        onEditClick: () -> Unit
    ) {
        FormFieldWithAction(
            modifier = modifier,
            firstName = firstName,
            lastName = lastName,
            mobilePhoneNumber = mobilePhoneNumber,
            showEditButton = showEditButton,
            isSelected = isSelected,
            showCheckbox = false,
            isChecked = false,
            onCheckedChange = {},
            onEditClick = onEditClick
        )
    }

    /**
     * Contact card that always shows the circle checkbox, with its checked state owned by the
     * caller.
     */
    @Composable
    fun PersonalInfoFormOptional(
        modifier: Modifier,
        firstName: String,
        lastName: String,
        mobilePhoneNumber: String,
        showEditButton: Boolean,
        isSelected: Boolean,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        onEditClick: () -> Unit
    ) {
        FormFieldWithAction(
            modifier = modifier,
            firstName = firstName,
            lastName = lastName,
            mobilePhoneNumber = mobilePhoneNumber,
            showEditButton = showEditButton,
            isSelected = isSelected,
            showCheckbox = true,
            isChecked = isChecked,
            onCheckedChange = onCheckedChange,
            onEditClick = onEditClick
        )
    }

    /**
     * Applies one named constraint from a ConstraintLayout JSON object to reference. An array
     * value [target, anchor, margin, marginGone] is handled first; a plain string value names only
     * the target and pairs the reference with the same side of it.
     */
    @Throws(CLParsingException::class)
    fun applyConstraint(
        state: u_2,
        json: CLObject,
        reference: c1.b_2,
        layoutVariables: c1.f_2,
        constraintName: String
    ) {
        // When this flag from state.b is true, start maps to left and end to right; when it is
        // false the two swap.
        val isLtr = state.b
        val element = json.q(constraintName)
        val arrayElement = element as? CLArray

        // The array form needs at least a target and an anchor; any other value falls through to
        // the string lookup below.
        if (arrayElement != null && arrayElement.f.size > 1) {
            val targetId = arrayElement.r(0)
            val anchorElement = arrayElement.p(1)
            // The anchor stays null when element 1 is not a string. The circular case reads
            // element 1 as a number instead, but every other case uses anchor!! and throws
            // NullPointerException on a null anchor.
            val anchor = if (anchorElement is CLString) anchorElement.b() else null
            var radius = 0.0f
            // Optional third and fourth elements become margin and gone margin, each run through
            // layoutVariables.l and then state.a.m; missing ones stay 0. applyWidgetAttribute
            // converts translations the same way.
            val margin = if (arrayElement.f.size > 2) {
                state.a.m(layoutVariables.l(arrayElement.p(2)))
            } else {
                0.0f
            }
            val marginGone = if (arrayElement.f.size > 3) {
                state.a.m(layoutVariables.l(arrayElement.p(3)))
            } else {
                0.0f
            }

            // The id "parent" resolves through state.b(0); any other string is looked up as an id.
            val target = if (targetId == "parent") state.b(0) else state.b(targetId)

            // Horizontal sides are resolved after this switch, once the anchor side is known.
            var isHorizontal = false
            var fromLeft = true
            // The vertical names (baseline, bottom, top) and circular do all their work inside
            // this when; the four horizontal names only record which side of the reference they
            // use.
            when (constraintName) {
                "baseline" -> when (anchor!!) {
                    "baseline" -> {
                        // Baseline pairings also pass widgets through state.a: both widgets for
                        // baseline to baseline, the reference alone for baseline to top or bottom,
                        // and the target alone for top or bottom to baseline.
                        state.a(reference.a)
                        state.a(target.a)
                        reference.d0 = State.Constraint.BASELINE_TO_BASELINE
                        reference.X = target
                    }
                    "bottom" -> {
                        state.a(reference.a)
                        reference.d0 = State.Constraint.BASELINE_TO_BOTTOM
                        reference.Z = target
                    }
                    "top" -> {
                        state.a(reference.a)
                        reference.d0 = State.Constraint.BASELINE_TO_TOP
                        reference.Y = target
                    }
                }
                "circular" -> {
                    // For circular, element 1 is the angle and the optional element 2 is the
                    // radius. The radius is converted like a margin; the angle is not.
                    val angle = layoutVariables.l(arrayElement.k(1))
                    if (arrayElement.f.size > 2) {
                        radius = state.a.m(layoutVariables.l(arrayElement.p(2)))
                    }
                    reference.a0 = reference.j(target)
                    reference.b0 = angle
                    reference.c0 = radius
                    reference.d0 = State.Constraint.CIRCULAR_CONSTRAINT
                }
                "bottom" -> when (anchor!!) {
                    "baseline" -> {
                        state.a(target.a)
                        reference.d0 = State.Constraint.BOTTOM_TO_BASELINE
                        reference.W = target
                    }
                    "bottom" -> reference.e(target)
                    "top" -> {
                        reference.d0 = State.Constraint.BOTTOM_TO_TOP
                        reference.U = target
                    }
                }
                "end" -> {
                    isHorizontal = true
                    fromLeft = !isLtr
                }
                "top" -> when (anchor!!) {
                    "baseline" -> {
                        state.a(target.a)
                        reference.d0 = State.Constraint.TOP_TO_BASELINE
                        reference.T = target
                    }
                    "bottom" -> {
                        reference.d0 = State.Constraint.TOP_TO_BOTTOM
                        reference.S = target
                    }
                    "top" -> reference.p(target)
                }
                "left" -> {
                    isHorizontal = true
                    fromLeft = true
                }
                "right" -> {
                    isHorizontal = true
                    fromLeft = false
                }
                "start" -> {
                    isHorizontal = true
                    fromLeft = isLtr
                }
            }

            // Worked example: name "end" with anchor "start". Left-to-right: fromLeft is false and
            // toLeft stays true, giving RIGHT_TO_LEFT. Right-to-left: fromLeft becomes true and
            // toLeft false, giving LEFT_TO_RIGHT.
            if (isHorizontal) {
                var toLeft = isLtr
                // Anchor "start" keeps toLeft equal to the direction flag, "end" inverts it,
                // "right" forces false, and "left" or any other string forces true.
                when (anchor!!) {
                    "end" -> toLeft = !toLeft
                    "right" -> toLeft = false
                    "start" -> {}
                    else -> toLeft = true
                }
                if (fromLeft) {
                    if (toLeft) {
                        reference.d0 = State.Constraint.LEFT_TO_LEFT
                        reference.J = target
                    } else {
                        reference.d0 = State.Constraint.LEFT_TO_RIGHT
                        reference.K = target
                    }
                } else if (toLeft) {
                    reference.d0 = State.Constraint.RIGHT_TO_LEFT
                    reference.L = target
                } else {
                    reference.d0 = State.Constraint.RIGHT_TO_RIGHT
                    reference.M = target
                }
            }
            // Margins are applied after every array-form constraint, even when the name or anchor
            // matched no case.
            reference.l(margin).n(marginGone)
            return
        }

        // String form: a value such as "parent" names only the target. "left" and "right" have no
        // branch here, so in this form they set nothing.
        val singleReference = json.z(constraintName)
        if (singleReference != null) {
            val target = if (singleReference == "parent") state.b(0) else state.b(singleReference)

            when (constraintName) {
                "baseline" -> {
                    state.a(reference.a)
                    state.a(target.a)
                    reference.d0 = State.Constraint.BASELINE_TO_BASELINE
                    reference.X = target
                }
                "bottom" -> reference.e(target)
                "end" -> {
                    // Example: "end": "parent" becomes RIGHT_TO_RIGHT on the parent in
                    // left-to-right, and LEFT_TO_LEFT in right-to-left.
                    if (isLtr) {
                        reference.d0 = State.Constraint.RIGHT_TO_RIGHT
                        reference.M = target
                    } else {
                        reference.d0 = State.Constraint.LEFT_TO_LEFT
                        reference.J = target
                    }
                }
                "top" -> reference.p(target)
                "start" -> {
                    if (isLtr) {
                        reference.d0 = State.Constraint.LEFT_TO_LEFT
                        reference.J = target
                    } else {
                        reference.d0 = State.Constraint.RIGHT_TO_RIGHT
                        reference.M = target
                    }
                }
            }
        }
    }

    /**
     * Reads a width or height given as a keyword or percent string, a number, or an object with
     * value, min and max keys, and returns the dimension built from it.
     */
    @Throws(CLParsingException::class)
    fun parseDimension(
        json: CLObject,
        element: String,
        state: u_2,
        density: A2.a_2
    ): c1.g_2 {
        val dimensionData = json.l(element)
        // Starting value when the object has no "value" key, and the result for any other element
        // type.
        var dimension = c1.g_2.b(0)

        if (dimensionData is CLString) {
            // Strings go straight to parseDimensionSpec, e.g. "wrap" or "50%".
            return parseDimensionSpec(dimensionData.b())
        }
        if (dimensionData is CLNumber) {
            // Numbers are converted through density.m and then state.c, and wrapped with c1.g_2.b
            // like the default.
            return c1.g_2.b(state.c(density.m(json.n(element))))
        }
        if (dimensionData is CLObject) {
            val value = dimensionData.z("value")
            if (value != null) {
                dimension = parseDimensionSpec(value)
            }

            // A numeric min is stored in dimension.a only when the converted size is not negative;
            // any string min stores -2 there instead.
            val minData = dimensionData.q("min")
            if (minData != null) {
                if (minData is CLNumber) {
                    val minDimension = state.c(density.m(minData.e()))
                    if (minDimension >= 0) {
                        dimension.a = minDimension
                    }
                } else if (minData is CLString) {
                    dimension.a = -2
                }
            }

            val maxData = dimensionData.q("max")
            if (maxData != null) {
                if (maxData is CLNumber) {
                    val maxDimension = state.c(density.m(maxData.e()))
                    // A numeric max is stored and returned at once only when dimension.b is not
                    // negative; otherwise it is ignored and control reaches the final return.
                    if (dimension.b >= 0) {
                        dimension.b = maxDimension
                        return dimension
                    }
                } else if (maxData is CLString) {
                    val wrap = c1.g_2.i
                    // A string max takes effect only when dimension.g is set, which
                    // parseDimensionSpec does for percent and colon values; it then writes the
                    // wrap constant and Int.MAX_VALUE.
                    if (dimension.g) {
                        dimension.f = wrap
                        dimension.b = Int.MAX_VALUE
                    }
                }
            }
        }
        return dimension
    }

    /**
     * Maps one dimension string to a c1.g_2: one of four keywords, a percent, a value containing a
     * colon, or else the fixed default.
     */
    fun parseDimensionSpec(value: String): c1.g_2 {
        val fixed = c1.g_2.b(0)
        val spread = c1.g_2.j
        val wrap = c1.g_2.i
        return when (value) {
            "preferWrap" -> c1.g_2.c(wrap)
            "parent" -> c1.g_2(c1.g_2.k)
            "spread" -> c1.g_2.c(spread)
            "wrap" -> c1.g_2(wrap)
            else -> {
                if (value.endsWith("%")) {
                    // The text before the first % is parsed as a float and divided by 100, so
                    // "33.5%" yields 0.335; a non-numeric prefix throws NumberFormatException.
                    val percentValue = value.substring(0, value.indexOf('%')).toFloat() / 100.0f
                    c1.g_2(c1.g_2.l).apply {
                        c = percentValue
                        g = true
                        b = 0
                    }
                } else if (value.contains(":")) {
                    // A value with a colon, such as "16:9", is stored whole in e with the spread
                    // constant in f; it is not split here.
                    c1.g_2(c1.g_2.m).apply {
                        e = value
                        f = spread
                        g = true
                    }
                } else {
                    // Any other string, a bare number included, returns the result of c1.g_2.b(0),
                    // the same call parseDimension starts from.
                    fixed
                }
            }
        }
    }

    /**
     * Places a guideline from the JSON keys percent, start, end, left and right; orientation 0
     * goes to state.d as 0 and any other value as 1. Keys are read in order, and later keys
     * overwrite the value and side set by earlier ones.
     */
    @Throws(CLParsingException::class)
    fun applyPercentLayout(
        orientation: Int,
        state: u_2,
        guidelineId: String,
        json: CLObject
    ) {
        val names = json.B()
        val reference = state.b(guidelineId)
        if (orientation == 0) {
            state.d(0, guidelineId)
        } else {
            state.d(1, guidelineId)
        }
        // Start counts as the left side when state.b is true or the orientation is 0, so for
        // orientation 0 start always means left.
        val isStartLeft = state.b || orientation == 0
        // The cast throws ClassCastException if the reference's c is not a d1.h_2.
        val guideline = reference.c as d1.h_2

        var isPercent = false
        var fromStart = true
        var value = 0.0f

        for (name in names) {
            when (name) {
                "percent" -> {
                    val arrayElement = json.q(name) as? CLArray
                    // A plain number is a fraction measured from the start side.
                    if (arrayElement == null) {
                        value = json.n(name)
                        isPercent = true
                        fromStart = true
                        continue
                    }
                    // Array form [side, fraction]: e.g. ["end", 0.3] with start on the left sets
                    // fromStart to false, and below the guideline fraction becomes 0.7.
                    if (arrayElement.f.size > 1) {
                        val side = arrayElement.r(0)
                        value = arrayElement.m(1)
                        when (side) {
                            "end" -> fromStart = !isStartLeft
                            "left" -> fromStart = true
                            "right" -> fromStart = false
                            "start" -> fromStart = isStartLeft
                        }
                    }
                    // isPercent is set even when the array is too short to read, and no later key
                    // clears it.
                    isPercent = true
                }
                "end" -> {
                    // Offsets go through state.a.m, the same conversion applyConstraint uses for
                    // margins.
                    value = state.a.m(json.n(name))
                    fromStart = !isStartLeft
                }
                "left" -> {
                    value = state.a.m(json.n(name))
                    fromStart = true
                }
                "right" -> {
                    value = state.a.m(json.n(name))
                    fromStart = false
                }
                "start" -> {
                    value = state.a.m(json.n(name))
                    fromStart = isStartLeft
                }
            }
        }

        // A percent takes priority over offsets: both offset fields are cleared to -1 and the
        // fraction is measured from the chosen side.
        if (isPercent) {
            guideline.d = -1
            guideline.e = -1
            guideline.f = if (fromStart) value else 1.0f - value
            return
        }
        // An offset sets exactly one of d and e through guideline.a.c, clears the other to -1 and
        // sets the fraction to 0.
        if (fromStart) {
            guideline.d = guideline.a.c(value)
            guideline.e = -1
            guideline.f = 0.0f
            return
        }
        guideline.d = -1
        guideline.e = guideline.a.c(value)
        guideline.f = 0.0f
    }

    /**
     * Entry point for one widget's JSON object. It fetches the reference by id, gives e0 and f0,
     * the fields that the "width" and "height" keys write, wrap-based defaults when they are
     * unset, then applies each key through applyWidgetAttribute.
     */
    @Throws(CLParsingException::class)
    fun applyConstraintList(
        state: u_2,
        layoutVariables: c1.f_2,
        widgetId: String,
        json: CLObject
    ) {
        val reference = state.b(widgetId)
        val wrap = c1.g_2.i
        // The defaults are set before the loop, so a "width" or "height" key in json replaces
        // them.
        if (reference.e0 == null) {
            reference.e0 = c1.g_2(wrap)
        }
        if (reference.f0 == null) {
            reference.f0 = c1.g_2(wrap)
        }

        for (name in json.B()) {
            applyWidgetAttribute(state, json, reference, layoutVariables, name)
        }
    }

    /**
     * Dispatches one widget key; any key not listed here, such as top, start or baseline, goes to
     * applyConstraint.
     */
    @Throws(CLParsingException::class)
    fun applyWidgetAttribute(
        state: u_2,
        json: CLObject,
        reference: c1.b_2,
        layoutVariables: c1.f_2,
        attribute: String
    ) {
        when (attribute) {
            "centerVertically" -> {
                // centerVertically makes the same two calls as the "top" and "bottom" string forms
                // in applyConstraint.
                val targetId = json.y(attribute)
                val target = if (targetId == "parent") state.b(0) else state.b(targetId)
                reference.p(target)
                reference.e(target)
            }
            "center" -> {
                val targetId = json.y(attribute)
                val target = if (targetId == "parent") state.b(0) else state.b(targetId)
                // center makes the two calls used by centerHorizontally plus the two vertical
                // ones.
                reference.o(target)
                reference.i(target)
                reference.p(target)
                reference.e(target)
            }
            "custom" -> {
                // A value that is not an object ends this call without changes.
                val customObject = json.q(attribute) as? CLObject ?: return
                for (name in customObject.B()) {
                    val customValue = customObject.l(name)
                    if (customValue is CLNumber) {
                        // Numeric custom values go into j0, which is created on first use.
                        val floatValue = customValue.e()
                        if (reference.j0 == null) {
                            reference.j0 = HashMap()
                        }
                        reference.j0[name] = floatValue
                        continue
                    }
                    if (customValue is CLString) {
                        val colorText = customValue.b()
                        val colorValue: Long
                        // Colour strings must start with #. Six hex digits get an FF alpha prefix,
                        // so "#336699" becomes FF336699; other lengths are parsed as written, and
                        // bad hex throws NumberFormatException.
                        if (colorText.startsWith("#")) {
                            var hex = colorText.substring(1)
                            if (hex.length == 6) {
                                hex = "FF$hex"
                            }
                            colorValue = hex.toLong(16)
                        } else {
                            // Strings without # give -1L and are skipped by the check below.
                            colorValue = -1L
                        }
                        if (colorValue != -1L) {
                            // toInt keeps the low 32 bits, so FF336699 is stored as a negative
                            // Int.
                            reference.i0[name] = colorValue.toInt()
                        }
                    }
                }
            }
            "rotationX" -> reference.z = layoutVariables.l(json.l(attribute))
            "rotationY" -> reference.A = layoutVariables.l(json.l(attribute))
            "rotationZ" -> reference.B = layoutVariables.l(json.l(attribute))
            "translationX" -> reference.C = state.a.m(layoutVariables.l(json.l(attribute)))
            "translationY" -> reference.D = state.a.m(layoutVariables.l(json.l(attribute)))
            "translationZ" -> reference.E = state.a.m(layoutVariables.l(json.l(attribute)))
            "height" -> reference.f0 = parseDimension(json, attribute, state, state.a)
            "motion" -> {
                val motionObject = json.l(attribute) as? CLObject ?: return
                // A fresh b1.a_2 with new arrays and zeroed count fields is filled from the motion
                // keys.
                val bundle = b1.a_2()
                bundle.a = IntArray(10)
                bundle.b = IntArray(10)
                bundle.c = 0
                bundle.d = IntArray(10)
                bundle.e = FloatArray(10)
                bundle.f = 0
                bundle.g = IntArray(5)
                bundle.h = arrayOfNulls<String>(5)
                bundle.i = 0
                for (name in motionObject.B()) {
                    when (name) {
                        "stagger" -> bundle.a(motionObject.n(name), 600)
                        "easing" -> bundle.c(603, motionObject.y(name))
                        "quantize" -> {
                            val quantize = motionObject.l(name)
                            if (quantize is CLArray) {
                                // An array quantize reads up to three elements in order, and each
                                // later element is read only if the earlier ones exist.
                                val size = quantize.f.size
                                if (size > 0) {
                                    bundle.b(610, quantize.o(0))
                                    if (size > 1) {
                                        bundle.c(611, quantize.r(1))
                                        if (size > 2) {
                                            bundle.a(quantize.m(2), 602)
                                        }
                                    }
                                }
                                continue
                            }
                            // A quantize that is not an array is read through f() on the element.
                            bundle.b(610, motionObject.l(name).f())
                        }
                        "pathArc" -> {
                            val pathArc = motionObject.y(name)
                            val modes = arrayOf("none", "startVertical", "startHorizontal", "flip", "below", "above")
                            // pathArc must be one of the six names listed; its position, e.g. 3
                            // for "flip", is stored. An unknown name prints a line to standard
                            // error and is skipped.
                            val index = modes.indexOf(pathArc)
                            if (index == -1) {
                                System.err.println("0 pathArc = '$pathArc'")
                                continue
                            }
                            bundle.b(607, index)
                        }
                        "relativeTo" -> bundle.c(605, motionObject.y(name))
                    }
                }
            }
            "pivotX" -> reference.x = layoutVariables.l(json.l(attribute))
            "pivotY" -> reference.y = layoutVariables.l(json.l(attribute))
            "scaleX" -> reference.G = layoutVariables.l(json.l(attribute))
            "scaleY" -> reference.H = layoutVariables.l(json.l(attribute))
            "hRtlBias" -> {
                val bias = layoutVariables.l(json.l(attribute))
                // When state.b is false the bias is mirrored, e.g. 0.2 becomes 0.8; either way it
                // goes into the same field that "hBias" writes.
                reference.h = if (!state.b) 1.0f - bias else bias
            }
            "vWeight" -> reference.g = layoutVariables.l(json.l(attribute))
            "alpha" -> reference.F = layoutVariables.l(json.l(attribute))
            "hBias" -> reference.h = layoutVariables.l(json.l(attribute))
            "vBias" -> reference.i_2 = layoutVariables.l(json.l(attribute))
            "width" -> reference.e0 = parseDimension(json, attribute, state, state.a)
            "hWeight" -> reference.f = layoutVariables.l(json.l(attribute))
            "centerHorizontally" -> {
                val targetId = json.y(attribute)
                val target = if (targetId == "parent") state.b(0) else state.b(targetId)
                reference.o(target)
                reference.i(target)
            }
            "visibility" -> {
                when (json.y(attribute)) {
                    "invisible" -> {
                        // "invisible" also sets F to 0, the field the "alpha" key writes; "gone"
                        // and "visible" leave F alone, and unknown values change nothing.
                        reference.I = 4
                        reference.F = 0.0f
                    }
                    "gone" -> reference.I = 8
                    "visible" -> reference.I = 0
                }
            }
            else -> applyConstraint(state, json, reference, layoutVariables, attribute)
        }
    }

    /**
     * Builds a horizontal chain for orientation 0, or else a vertical one, from an array whose
     * element 1 lists member ids and whose optional element 2 holds chain attributes; element 0 is
     * not read.
     */
    @Throws(CLParsingException::class)
    fun applyChainConstraints(
        orientation: Int,
        state: u_2,
        layoutVariables: c1.f_2,
        array: CLArray
    ) {
        // The casts throw ClassCastException if state.e returns a different helper type.
        val chain: d1.d_2 = if (orientation == 0) {
            state.e(State.Helper.HORIZONTAL_CHAIN) as d1.j
        } else {
            state.e(State.Helper.VERTICAL_CHAIN) as d1.l_2
        }
        val refs = array.k(1)
        // With a missing or empty id list no member is added, and the attributes are skipped too.
        if (refs is CLArray && refs.f.size >= 1) {
            for (index in 0 until refs.f.size) {
                chain.q(refs.r(index))
            }
            if (array.f.size > 2) {
                val attrs = array.k(2)
                if (attrs is CLObject) {
                    for (name in attrs.B()) {
                        // Any attribute other than style is applied to the chain itself through
                        // applyConstraint, just as for a widget.
                        if (name != "style") {
                            applyConstraint(state, attrs, chain, layoutVariables, name)
                            continue
                        }
                        val styleElement = attrs.l(name)
                        val style: String
                        // style is either a name or [name, bias]; e.g. ["spread_inside", 0.3] sets
                        // SPREAD_INSIDE and stores 0.3 in n0. Unknown names give SPREAD.
                        if (styleElement is CLArray && styleElement.f.size > 1) {
                            style = styleElement.r(0)
                            chain.n0 = styleElement.m(1)
                        } else {
                            style = styleElement.b()
                        }
                        chain.t0 = when (style) {
                            "packed" -> State.Chain.PACKED
                            "spread_inside" -> State.Chain.SPREAD_INSIDE
                            else -> State.Chain.SPREAD
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads an SVG from an okio source, unpacking gzip when it is detected, and wraps parser.a in
     * an SvgImage. The stream is closed whether parsing succeeds or throws.
     */
    fun parseSvg(source: BufferedSource): SvgImage {
        var stream: InputStream = source.inputStream()
        val parser = SVGParser()
        parser.a = null
        parser.b = null
        parser.c = false
        parser.e = false
        parser.f = null
        parser.g = null
        parser.h = false
        parser.i = null
        // Peeking at the first bytes needs mark and reset, so a stream without mark support is
        // buffered first.
        if (!stream.markSupported()) {
            stream = BufferedInputStream(stream)
        }
        // If peeking fails with IOException, the stream is used as it is.
        try {
            stream.mark(3)
            // The two bytes are combined little-endian, the first plus the second shifted left by
            // 8, and reset lets the parser read them again.
            val magic = stream.read() + (stream.read() shl 8)
            stream.reset()
            // GZIP magic number 0x8b1f
            if (magic == 35615) {
                // The gzip stream is buffered again so that the later mark(4096) works on the
                // unpacked data.
                stream = BufferedInputStream(GZIPInputStream(stream))
            }
        } catch (e: IOException) {
        }
        try {
            stream.mark(4096)
            parser.B(stream)
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                // A failure to close is logged rather than thrown, so it cannot hide the parse
                // result or a parse exception.
                Log.e("SVGParser", "Exception thrown closing input stream")
            }
        }
        return SvgImage(parser.a)
    }

    /**
     * Returns a new insertion-ordered set of the receiver's entries followed by entry. If entry is
     * already present it keeps its old position and the size does not grow; the receiver is left
     * as it was.
     */
    fun Set<NavBackStackEntry>.plusEntry(entry: NavBackStackEntry): LinkedHashSet<NavBackStackEntry> {
        val result = LinkedHashSet<NavBackStackEntry>(MapsHelper.mapCapacity(size + 1))
        result.addAll(this)
        result.add(entry)
        return result
    }

    /**
     * Builds filesDir/datastore/<name>.preferences_pb, e.g. name "settings" gives
     * datastore/settings.preferences_pb. Going through applicationContext makes the path the same
     * for any Context passed in.
     */
    fun preferencesDataStoreFile(context: Context, name: String): File {
        val fileName = name.concat(".preferences_pb")
        return File(context.applicationContext.filesDir, "datastore/".concat(fileName))
    }

    /**
     * Fixed four-stop gradient whose two outer stops share one colour and two inner stops another;
     * composed builds the background per composition, and nothing here animates it.
     */
    fun Modifier.shimmerBackground(): Modifier {
        val colors = listOf(
            Color(0xFFDEDFDF),
            Color(0xFFF7F7F7),
            Color(0xFFF7F7F7),
            Color(0xFFDEDFDF)
        )
        return composed { background(Brush.linearGradient(colors)) }
    }

    /**
     * Calls suppressLayout directly on API 29 and above. Below that it tries the same method, and
     * after a NoSuchMethodError later calls skip the attempt.
     */
    fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress)
            return
        }
        if (canSuppressLayout) {
            try {
                group.suppressLayout(suppress)
            } catch (e: NoSuchMethodError) {
                canSuppressLayout = false
            }
        }
    }

    /** Parses a UTC timestamp into a calendar that uses the Buddhist era for Thai locales. */
    fun String.toLocalizedCalendar(): GregorianCalendar {
        val locale = Locale.getDefault()
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        // parse throws ParseException on text that does not match the pattern; timeUntil and
        // isWithinLastThreeDays catch it.
        val date = format.parse(this)
        // The calendar choice changes only era and year numbering; setting time stores the same
        // instant either way.
        val calendar = if (locale.language == "th") BuddhistCalendar() else GregorianCalendar()
        calendar.time = date
        return calendar
    }

    /**
     * Parses a timestamp with the input pattern in UTC and formats it with outputPattern in the
     * device time zone, using the Buddhist calendar when the locale language is th. Returns null
     * on ParseException or NullPointerException; other exceptions, such as an invalid pattern,
     * propagate.
     */
    fun String.formatDate(
        format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
        outputPattern: String = "d MMM yy",
        locale: Locale? = null
    ): String? {
        return try {
            // One locale serves both parsing and output, so any month names in the input must be
            // in that locale as well.
            val outputLocale = locale ?: Locale.getDefault()
            val inputFormat: DateFormat = SimpleDateFormat(format, outputLocale)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(this)
            val calendar: Calendar = if (outputLocale.language == "th") BuddhistCalendar() else GregorianCalendar()
            calendar.time = date
            val outputFormat: DateFormat = SimpleDateFormat(outputPattern, outputLocale)
            outputFormat.calendar = calendar
            // Parsing uses UTC but output uses TimeZone.getDefault(), so the printed day or hour
            // can differ from the input's.
            outputFormat.timeZone = TimeZone.getDefault()
            outputFormat.format(calendar.time)
        } catch (e: ParseException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Returns epoch milliseconds, or 0 when parsing fails for any reason or yields null.
     */
    fun String.toUtcMillis(): Long {
        var millis = 0L
        try {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(this)
            if (date != null) {
                millis = date.time
            }
        } catch (e: Exception) {
        }
        return millis
    }

    /**
     * Time of day only: the same parsing as formatDate with output HH:mm in the device zone, e.g.
     * 23:30 UTC prints 06:30 in a UTC+7 zone.
     */
    fun String.toTimeText(locale: Locale? = null): String? {
        return formatDate("yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm", locale)
    }

    /**
     * Formats millis with the same pattern that toUtcMillis parses, in UTC, so the literal Z
     * matches the zone set here; any exception gives null.
     */
    fun formatUtcMillis(millis: Long): String? {
        return try {
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(Date(millis))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the given set when it still has segments after compact, otherwise the shared
     * SegmentSet.EMPTY.
     */
    fun orEmpty(set: SegmentSet): SegmentSet {
        val segments = set.segments
        segments.compact()
        if (segments.size > 0) {
            return set
        }
        return SegmentSet.EMPTY
    }

    /** Approximates the cube root with a bit-level estimate refined by two Newton steps. */
    fun fastCbrt(value: Float): Float {
        // The integer step gives a rough first guess from the float's bits, and each following
        // line is a Newton step x - (x - v/x²)/3. At an exact root, e.g. x = 2 for v = 8, v/x²
        // equals x and the step leaves it unchanged.
        val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
        return refined - (refined - value / (refined * refined)) * 0.33333334f
    }

    fun currentDayOfWeekName(): String {
        // Lowercased DayOfWeek name for today in the default zone, e.g. "monday"; Locale.ROOT
        // keeps the result independent of the device language.
        return LocalDate.now().dayOfWeek.name.lowercase(Locale.ROOT)
    }

    fun formatNow(pattern: String): String {
        // ofPattern throws IllegalArgumentException on an invalid pattern, and that is not caught
        // here.
        val formatted: String? = LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern))
        return formatted ?: ""
    }

    fun currentYear(): Int {
        val locale = Locale.getDefault()
        // Thai locales get the Buddhist-era year, which is 543 above the Gregorian year.
        return (if (locale.language == "th") BuddhistCalendar() else GregorianCalendar()).get(Calendar.YEAR)
    }

    /**
     * Formats the first and last day of the current month as "d MMM yy - d MMM yy", using the
     * Buddhist calendar for Thai locales; any Throwable makes it call C_2.j() and return an empty
     * string.
     */
    fun currentMonthRange(): String {
        return try {
            val locale = Locale.getDefault()
            val month = YearMonth.now()
            val calendar = if (locale.language == "th") BuddhistCalendar() else GregorianCalendar()
            val format: DateFormat = SimpleDateFormat("d MMM yy", locale)
            format.calendar = calendar
            format.timeZone = TimeZone.getDefault()
            val firstDay = month.atDay(1)
            val midnight = LocalTime.of(0, 0)
            val offset = ZoneOffset.UTC
            // Both days are taken at midnight UTC and then formatted in the device time zone.
            format.format(Date.from(Instant.ofEpochSecond(firstDay.toEpochSecond(midnight, offset)))) + " - " +
                format.format(
                    Date.from(Instant.ofEpochSecond(month.atEndOfMonth().toEpochSecond(LocalTime.of(0, 0), offset)))
                )
        } catch (e: Throwable) {
            C_2.j()
            ""
        }
    }

    /**
     * Time from now until the timestamp, rounded down in the largest fitting unit: 90 minutes
     * gives (1, HOUR) and 30 hours gives (1, DAY). Anything under one minute, past times included,
     * gives (1, MINUTE); unparseable text gives (0, MINUTE).
     */
    fun String.timeUntil(): Pair<Int, TimeUnitType> {
        try {
            val seconds = (toLocalizedCalendar().time.time - Calendar.getInstance().time.time) / 1000.0
            val perUnit = 60.0
            val minutes = seconds / perUnit
            if (minutes < 1.0) {
                return Pair(1, TimeUnitType.MINUTE)
            }
            if (minutes < 60.0) {
                return Pair(minutes.toInt(), TimeUnitType.MINUTE)
            }
            val hours = minutes / perUnit
            if (hours < 24.0) {
                return Pair(hours.toInt(), TimeUnitType.HOUR)
            }
            return Pair((hours / 24).toInt(), TimeUnitType.DAY)
        } catch (e: ParseException) {
            return Pair(0, TimeUnitType.MINUTE)
        } catch (e: NullPointerException) {
            return Pair(0, TimeUnitType.MINUTE)
        }
    }

    /**
     * True when the timestamp is at most 259200000 ms (72 hours) in the past, and also for any
     * future time; null or unparseable text gives false.
     */
    fun isWithinLastThreeDays(dateText: String?): Boolean {
        if (dateText != null) {
            try {
                val time = dateText.toLocalizedCalendar().time
                val threshold = Calendar.getInstance().time
                threshold.time = threshold.time - 259200000
                return time.after(threshold) || time == threshold
            } catch (e: ParseException) {
            } catch (e: NullPointerException) {
            }
        }
        return false
    }

    /**
     * Linear blend: fraction 0 gives start, 1 gives stop, and 0.25 between 10 and 20 gives 12.5.
     * Fractions outside 0 to 1 extrapolate.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return fraction * stop + (1 - fraction) * start
    }

    /**
     * Null fields become empty strings, so the four values passed to ChatMethod are never null.
     */
    fun ChatMethodResponseItem.toChatMethod(): ChatMethod {
        return ChatMethod(code ?: "", name ?: "", iconUrl ?: "", deeplink ?: "")
    }
}
