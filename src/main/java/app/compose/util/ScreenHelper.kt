/*
 * Groups reusable Compose screens and request-building helpers as @JvmStatic members of an
 * abstract class's companion, so Java code can call them without going through Companion. The
 * composables get their data from Koin-resolved view models, remembered state holders or plain
 * parameters, and report user choices back through callbacks instead of changing shared state.
 * MainScreen drives ConfirmDialog, and StationInfoCardContent and LoadingIndicatorDefault pass
 * straight through to StationInfoCard and LoadingIndicator. The plain functions build an ordered
 * filter parameter map and an HTTP header map, and map a numeric index to a fixed EyeConfig. The
 * abstract view and offset queries are left to subclasses, and no companion member calls them.
 */
package app.compose.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.X_2
import callback.CallbackHolder
import com.galrifen.android.stationmap.R
import com.galrifen.android.stationmap.domain.model.filter.FilterDefaults
import com.galrifen.android.stationmap.domain.model.filter.ProvinceSelection
import com.galrifen.android.stationmap.domain.model.filter.StoreFilter
import db.EyeConfig
import effects.LifecycleEffects
import launcher.LauncherState
import main.MainViewModel
import membercard.MemberCardViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import station.StationInfo
import theme.AppTypography

/**
 * Declares view and offset queries as abstract members with no shared logic, so every concrete
 * subclass must supply all of them; the companion below does not depend on any instance.
 */
abstract class ScreenHelper {

    abstract fun isWithinBounds(x: Float, y: Float): Boolean

    abstract fun isViewPastOffset(view: View, offset: Float): Boolean

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getOffsetFraction(offset: Int): Float

    abstract fun getMinOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getStartOffset(): Int

    abstract fun getEndOffset(): Int

    abstract fun getViewOffset(view: View): Int

    abstract fun getParentSize(parent: CoordinatorLayout): Int

    abstract fun getEdgeOffset(): Int

    abstract fun isOverThreshold(value: Float): Boolean

    abstract fun isViewReady(view: View): Boolean

    companion object {
        @JvmStatic
        @Composable
        fun LoadingIndicator(color: Color) {
            // The transition carries the loading label, and the angle animation reuses that same
            // label through rotation.label.
            val rotation = rememberInfiniteTransition(label = "loading")
            // The angle goes from 0 to 360 in 1000 ms with linear easing, which is one full turn
            // per second at constant speed. infiniteRepeatable restarts by default, and 360 and 0
            // are the same orientation, so the jump back is not visible.
            val angle = rotation.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000, easing = LinearEasing)
                ),
                label = rotation.label
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The rotation is read from angle.value inside composition, so this image
                // recomposes on every animation frame while the indicator is shown.
                Image(
                    painter = painterResource(id = R.drawable.gif_loading),
                    contentDescription = null,
                    modifier = Modifier.rotate(angle.value)
                )

                // Label
                Spacer(Modifier.size(32.dp))
                Text(
                    text = stringResource(R.string.label_pls_wait),
                    textAlign = TextAlign.Center,
                    style = AppTypography.body,
                )
            }
        }

        @JvmStatic
        @Composable
        fun WebViewScreen(url: String): LauncherState {
            // The callback runs after each launcher result, and here it does nothing.
            val onResult: (Boolean) -> Unit = {}
            val context = LocalContext.current
            // remember has no key, so the LauncherState is built only once, with the url and
            // context from the first composition; a later url passed to this function does not
            // replace it.
            val webState = remember {
                LauncherState(url, context, LauncherStateSupport.findActivity(context))
            }
            LauncherStateSupport.ObserveState(webState, null)
            // Each result is first applied to webState through update and only then handed to
            // onResult, so the state already reflects the result when the callback runs.
            val launcher = rememberLauncherForActivityResult(X_2(3)) { result ->
                webState.update(result)
                onResult(result)
            }
            // Attaches the launcher while this composable is on screen and clears it on dispose,
            // so webState does not keep a launcher whose registration is gone. The effect is keyed
            // on both objects, so it detaches and attaches again if either one changes.
            DisposableEffect(webState, launcher) {
                webState.launcher = launcher
                onDispose {
                    webState.launcher = null
                }
            }
            // Returns the remembered state so the caller can observe it and start launches through
            // the launcher attached above.
            return webState
        }

        @JvmStatic
        @Composable
        fun rememberCallbackHolder(onAction: () -> Unit): CallbackHolder {
            // remember has no key, so the holder keeps the first onAction it was given; lambdas
            // passed on later recompositions are ignored.
            return remember { CallbackHolder(onAction) }
        }

        @JvmStatic
        @Composable
        fun SplashLogo(modifier: Modifier, boxScale: Float) {
            // Modifier.scale only changes drawing, so the logo always takes a 138 dp layout slot
            // whatever boxScale is; values above 1 draw past that slot and values below 1 leave
            // empty space around the logo.
            Box(modifier = modifier) {
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_technic),
                    contentDescription = "App logo in Splash page",
                    modifier = Modifier
                        .size(138.dp)
                        .scale(boxScale)
                )
            }
        }

        @JvmStatic
        @Composable
        fun LoadingIndicatorDefault(color: Color = Color.White) {
            LoadingIndicator(color)
        }

        @JvmStatic
        @Composable
        fun MainScreen(
            viewModel: MainViewModel = koinViewModel()
        ) {
            val activity = LocalActivity.current

            // Starts false so the dialog's first composition uses the non-confirm mode, and
            // becomes true only after the lifecycle callback below has run.
            var isInitialized by remember {
                mutableStateOf(false)
            }

            DisposableEffect(activity) {
                onDispose { }
            }

            // Any event this callback receives sets the flag, and nothing here sets it back to
            // false.
            LifecycleEffects.OnEvent(Unit, null) { _ ->
                isInitialized = true
            }

            // Confirm mode follows isInitialized and withdraw mode follows the view model's
            // isConnected state. Whichever button is pressed, its confirmed flag goes straight to
            // checkPermission.
            ConfirmDialog(
                isConfirmDialog = isInitialized,
                isWithdrawDialog = viewModel.isConnected.value,
                onDismiss = { confirmed ->
                    viewModel.checkPermission(confirmed)
                }
            )
        }

        @JvmStatic
        @Composable
        fun SearchBarContent(
            locations: List<Any>,
            loadingLocation: Boolean,
            onSelectGotoCurrentLocation: () -> Unit,
            onSelectNearestStationClick: () -> Unit,
            onSelectLocationLocationItem: (Any) -> Unit,
            isFilterEmpty: Boolean,
            onSelectFilterClick: () -> Unit,
            isLoggedIn: Boolean,
            onSelectProfileClick: () -> Unit,
        ) {
            // Holds the text shown in the bar; while it is blank, the fixed placeholder is
            // displayed instead.
            val textSearch = remember { mutableStateOf("") }
            // Decides whether the results area is shown and which leading icon appears. Tapping
            // the text sets it true and tapping the Close icon sets it false.
            val isActive = remember { mutableStateOf(false) }

            SearchBarLayout.SearchBar(
                modifier = Modifier.fillMaxSize(),
                query = "",
                active = true,
                resultCount = 0,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isActive.value) {
                        Icon(Icons.Default.Close, contentDescription = "Close",
                            modifier = Modifier
                                .padding(8.dp)
                                .clickable {
                                    isActive.value = false
                                })
                    } else {
                        // When the bar is inactive, the menu icon opens the profile only for
                        // logged-in users; for anyone else the tap does nothing.
                        Icon(
                            Icons.Default.Menu,
                            contentDescription = "Search",
                            modifier = Modifier
                                .padding(8.dp)
                                .clickable {
                                    if (isLoggedIn) {
                                        onSelectProfileClick()
                                    }
                                })
                    }
                    Text(
                        text = textSearch.value.ifBlank {
                            "ค้นหาจังหวัดหรือชื่อสถานีบริการ"
                        },
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                isActive.value = true
                            },
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Left
                    )
                    // The icon switches to the active filter drawable whenever the filter is not
                    // empty, so it always reflects the caller's flag.
                    Image(
                        painter = painterResource(id = if (isFilterEmpty) R.drawable.ic_filter else R.drawable.ic_filter_active),
                        contentDescription = "Filter",
                        modifier = Modifier
                            .padding(8.dp)
                            .clickable {
                                onSelectFilterClick()
                            }
                    )
                }
                // The results area is shown only while the bar is active. Inside it, loading takes
                // priority: an icon fills the area until loadingLocation is false, then either the
                // empty message or the option rows and list appear.
                if (isActive.value) {
                    if (!loadingLocation) {
                        if (locations.isEmpty()) {
                            Text("No results found")
                        } else {
                            // The current-location and nearest-station rows appear only when there
                            // is at least one location. Only the icons in these rows are
                            // clickable, not their text.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .padding(8.dp)
                            ) {
                                Icon(Icons.Default.Place, contentDescription = "Current Location",
                                    modifier = Modifier
                                        .padding(end = 8.dp)
                                        .clickable {
                                            onSelectGotoCurrentLocation()
                                        })
                                Text("Get Current Location")
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .padding(8.dp)
                            ) {
                                Icon(Icons.Default.Place, contentDescription = "Current Location",
                                    modifier = Modifier
                                        .padding(end = 8.dp)
                                        .clickable {
                                            onSelectNearestStationClick()
                                        })
                                Text("Get Nearest Station")
                            }
                            // Each location is shown with its toString text, and a tap returns the
                            // original object, so callers get back the element they passed in.
                            locations.forEach { location ->
                                Text(
                                    text = location.toString(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            onSelectLocationLocationItem(location)
                                        }
                                        .padding(8.dp),
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp,
                                    textAlign = TextAlign.Left
                                )
                            }
                        }
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_launcher_foreground),
                            modifier = Modifier.fillMaxSize(),
                            contentDescription = "Loading",
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun StationInfoCardContent(stationInfo: StationInfo?) {
            StationInfoCard(
                stationInfo = stationInfo,
            )
        }

        @JvmStatic
        @Composable
        fun StationInfoCard(
            stationInfo: StationInfo?,
        ) {
            // The !! is reached only after the left side has found a non-empty name, which means
            // stationInfo is not null at that point. The address line is shown only when both name
            // and address are non-empty; for a null stationInfo the card shows a blank name row
            // and nothing else.
            val hasDetails = !stationInfo?.name.isNullOrEmpty() && stationInfo!!.address.isNotEmpty()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(Color.White)
                )
                // Both the name row and the optional address row are padded 12 dp left and right,
                // between two 12 dp white spacers.
                Box {
                    Column {
                        Text(
                            text = stationInfo?.name ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp,
                            fontWeight = FontWeight.Bold
                        )

                        if (hasDetails) {
                            Text(
                                text = stationInfo?.address ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 18.sp,
                            )
                        }
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .background(Color.White)
                )
            }
        }


        @JvmStatic
        @Composable
        fun ActionButton(name: String, isActive: Boolean, onClick: (String) -> Unit) {
            // The whole card is clickable and hands back its own name, so one onClick can serve
            // many buttons. An active button gets a 2 dp border in the primary colour, and an
            // inactive one gets a 1 dp border in the secondary colour.
            Card(
                modifier = Modifier.clickable { onClick(name) },
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.white),
                ),
                border = BorderStroke(if (isActive) 2.dp else 1.dp,
                    colorResource(id = if (isActive) R.color.primary else R.color.secondary)),
            ) {
                Text(
                    text = name,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        @JvmStatic
        @Composable
        fun ConfirmDialog(
            isConfirmDialog: Boolean,
            isWithdrawDialog: Boolean,
            onDismiss: (confirmed: Boolean) -> Unit,
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(12.dp)
                ) {
                    // The withdraw flag is checked first, so it picks the cancel-add-card text
                    // even when the confirm flag is also set. Confirm alone gives the confirm
                    // text, and with neither flag set the success text is shown.
                    Text(
                        text = stringResource(
                            if (isWithdrawDialog) R.string.label_confirm_cancel_add_card
                            else if (isConfirmDialog) R.string.label_confirm_add_card
                            else R.string.label_success_add_card,
                        ),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        textAlign = TextAlign.Center,
                        color = Color.Black
                    )

                    Spacer(Modifier.size(24.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // Weights are relative: two buttons split the row equally whether both get
                        // 0.5 or both get 1, and a single button takes all the width left in the
                        // row.
                        val buttonWeight =
                            if (isWithdrawDialog || !isConfirmDialog) 1f else 0.5f
                        // The negative button appears only in confirm mode and reports false. Its
                        // label is the withdraw text when the withdraw flag is also set, and plain
                        // cancel otherwise.
                        if (isConfirmDialog) {
                            Button(modifier = Modifier.weight(buttonWeight),
                                onClick = {
                                    onDismiss(false)
                                }) {
                                Text(
                                    text = stringResource(if (isWithdrawDialog) R.string.label_withdraw else R.string.cancel),
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp,
                                    textAlign = TextAlign.Center,
                                    color = Color.White,
                                )
                            }
                            Spacer(Modifier.size(8.dp))
                        }
                        // The positive button is always present and reports true. Its label is OK
                        // in confirm mode, otherwise the understand text in withdraw mode,
                        // otherwise the complete text. With both flags false, only this single
                        // button is shown, with the complete label under the success message.
                        Button(modifier = Modifier.weight(buttonWeight),
                            onClick = {
                                onDismiss(true)
                            }) {
                            Text(
                                text = stringResource(if (isConfirmDialog) R.string.ok else if (isWithdrawDialog) R.string.label_understand else R.string.label_complete),
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                                textAlign = TextAlign.Center,
                                color = Color.White
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun MemberCardScreen(
            fragmentTitle: String,
        ) {
            // The fragment title is passed to Koin as a parameter when the view model is first
            // created; the instance then comes from the current view model store owner.
            val viewModel: MemberCardViewModel = koinViewModel(parameters = { parametersOf(fragmentTitle) })

            // System back is sent to the same onBackClick as the layout's back action, so both
            // paths lead to the same view model call.
            BackHandler {
                viewModel.onBackClick()
            }

            // Keyed on Unit, so the collection starts once when this screen enters composition and
            // stops when it leaves; every emitted effect is ignored.
            LaunchedEffect(Unit) {
                viewModel.effect.collect { }
            }

            // Reads the state value during composition, so the screen recomposes whenever loading
            // changes.
            val isLoading = viewModel.isLoading.value

            MemberCardLayout.Screen(
                isLoading = isLoading,
                onNext = viewModel::onSelectMemberCardComplete,
                onBackClick = viewModel::onBackClick,
            ) {
                MemberCardLayout.Body(viewModel)
            }
        }

        @JvmStatic
        fun eyeConfigFor(eyeNumber: Int): EyeConfig = when (eyeNumber) {
            0 -> EyeConfig(47, true, true)
            1 -> EyeConfig(155, false, false)
            2 -> EyeConfig(229, false, false)
            3 -> error("Fourth eye is disabled")
            else -> error("Incorrect eye number: $eyeNumber")
        }

        @JvmStatic
        fun buildDefaultFilterParams(): LinkedHashMap<String, String> {
            // Uses the shared default selection's features, location and store, and turns each
            // value into a string. mapValuesTo fills a LinkedHashMap, so the key order from
            // buildFilterParams is kept.
            val selection = FilterDefaults.selection
            return buildFilterParams(
                selection.features, selection.location, selection.store
            ).mapValuesTo(LinkedHashMap()) { it.value.toString() }
        }

        @JvmStatic
        fun buildFilterParams(
            evStation: ArrayList<Any>,
            province: ProvinceSelection?,
            storeStation: StoreFilter?
        ): LinkedHashMap<String, Any> {
            // Keys are added in a fixed order: filters, provinceId, districtId, storeIds. Each key
            // is present only when there is data for it, so an empty selection returns an empty
            // map.
            val params = LinkedHashMap<String, Any>()

            // A null store filter adds no store categories. Otherwise product, service, facility
            // and payment filters are joined in that order.
            val storeTypeList = storeStation?.let { station ->
                station.productFilters + station.serviceFilters + station.facilityFilters + station.paymentFilters
            }

            // EV features come before the store categories, so for EV [A, B] and one product
            // filter C, filters becomes "A,B,C". Duplicates are kept as they are.
            val allFeatures = evStation + (storeTypeList ?: emptyList())

            if (allFeatures.isNotEmpty()) {
                params["filters"] = allFeatures.joinToString(",") { filter -> filter.toString() }
            }

            // provinceId is written whenever a province selection is given. districtId is added
            // only when that selection also has a district, and the id values are stored without
            // converting them.
            province?.let { province ->
                params["provinceId"] = province.province.id
                province.district?.let { params["districtId"] = it.id }
            }
            // Store ids are written comma-joined, for example [7, 9] gives "7,9". An empty id list
            // adds no storeIds key at all.
            storeStation?.let {
                if (it.storeIds.isNotEmpty()) {
                    params["storeIds"] = it.storeIds.joinToString(",")
                }
            }

            return params
        }

        @JvmStatic
        fun buildRequestHeaders(
            appId: String?,
            appPkgName: String?,
            requestId: String?
        ): HashMap<String, String?> {
            // A HashMap, so header order is not fixed. X-Request-ID is always set, even to null,
            // while X-App-ID is skipped when appId is null or empty, because TextUtils.isEmpty
            // treats both the same way.
            val headers = HashMap<String, String?>()

            headers["Content-Type"] = "application/json"

            if (!TextUtils.isEmpty(appId)) {
                headers["X-App-ID"] = appId
            }
            headers["X-Client-Version"] = "1.0.4.312"
            // The device model string is used twice, as its own header and inside the request
            // context below.
            val terminalType = Build.MODEL
            headers["terminalType"] = terminalType
            headers["X-Request-ID"] = requestId
            headers["X-Credential-Terminal"] = "aucs"

            // Holds three key=value entries: terminal type, package name and call time in
            // milliseconds. A null package name is written as the text null, because
            // StringBuilder.append prints null that way.
            val map = HashMap<String, String?>()
            map["terminalType"] = terminalType
            map["appPkgName"] = appPkgName
            map["callTime"] = System.currentTimeMillis().toString()
            var mapStr: String
            if (map.isEmpty()) {
                mapStr = ""
            } else {
                val sb = StringBuilder()
                sb.apply {
                    // Each pair is written as key=value followed by a comma, in HashMap iteration
                    // order rather than insertion order, for example
                    // terminalType=M,appPkgName=p,callTime=1000 plus a trailing comma.
                    for ((key, value) in map) {
                        append(key)
                            .append("=")
                            .append(value)
                            .append(",")
                    }
                }
                // Removes only the final trailing comma, so the string reads
                // key=value,key=value,key=value with no comma at the end.
                sb.deleteCharAt(sb.lastIndexOf(","))
                mapStr = sb.toString()
            }
            headers["X-RequestContext"] = mapStr
            return headers
        }

        @JvmStatic
        fun resolveContext(scope: Scope): Context =
            try {
                // Any exception from the Koin lookup is caught, and a new throwable with the
                // androidContext() message is thrown in its place; the original exception is not
                // attached to it.
                scope.get<Context>()
            } catch (e: Exception) {
                throw Y0.b_2(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                    6
                )
            }
    }
}
