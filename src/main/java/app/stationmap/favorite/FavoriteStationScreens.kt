/*
 * Composes the favorite stations screen. FavoriteStationScreen gets a FavoriteViewModel from Koin,
 * starts loading favorites and passes the view model's states into FavoriteStationContent, which
 * builds a bottom sheet scaffold with a tab row header. The content slot shows FavoriteStationList
 * only once the state is a SuccessState. That list hides entries whose ids are in favoriteIds, and
 * when nothing is left it shows an empty-state view chosen by the selected tab. One
 * SnackbarHostState is shared by the scaffold's toast host, the sheet and the result toast.
 */
package app.stationmap.favorite

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.stationmap.R
import app.stationmap.entity.FavoriteEntity
import app.stationmap.entity.StationEntity
import app.ui.button.ActionButton
import app.ui.theme.TextStyles
import app.ui.toast.showSnackBarToast
import com.galrifen.android.corecompose.bottomsheet.BottomAnchor
import com.galrifen.android.corecompose.bottomsheet.BottomSheetScaffold
import com.galrifen.android.corecompose.bottomsheet.MidAnchor
import com.galrifen.android.stationmap.presentation.favorite.FavoriteStationAction
import com.galrifen.android.stationmap.presentation.favorite.FavoriteStationTab
import com.galrifen.android.stationmap.presentation.landing.StationItem
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import uistate.DebouncedAction
import uistate.SuccessState
import uistate.UiState

val favoriteSheetMidAnchor = MidAnchor(0.05f)
val favoriteSheetBottomAnchor = BottomAnchor(0.05f)

/**
 * The Column fills the whole Box and arranges its children at Top, so the image, texts and button
 * start at the top edge even though the Box centers its content. The null contentDescription marks
 * the image as decorative for accessibility.
 */
@Composable
fun FavoriteEmptyState(
    @DrawableRes drawable: Int,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    onClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(drawable), contentDescription = null)
            Text(text = stringResource(title), style = TextStyles.title)
            Text(
                text = stringResource(subTitle),
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.subtitle,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button's click is passed through DebouncedAction rather than calling onClick
            // directly.
            ActionButton(
                onClick = DebouncedAction(onClick),
                elevation = 12.dp,
                contentPadding = PaddingValues(24.dp, 11.dp, 24.dp, 11.dp),
                text = stringResource(R.string.favorite_empty_button),
            )
        }
    }
}

@Composable
fun FavoriteStationContent(
    state: UiState,
    selectedTab: MutableIntState,
    favoriteIds: List<String>,
    toastHost: @Composable () -> Unit,
    sheetContent: @Composable (Int) -> Unit,
    onAction: (action: FavoriteStationAction) -> Unit,
) {
    // The navigation bar insets are applied as padding so the scaffold stays clear of the system
    // navigation bar. The sheet receives the tab index that is current when the sheet composes.
    BottomSheetScaffold(
        modifier = Modifier.fillMaxSize().padding(WindowInsets.navigationBars.asPaddingValues()),
        header = { FavoriteStationTabRow(selectedTab = selectedTab, onAction = onAction) },
        toastHost = toastHost,
        sheetContent = { sheetContent(selectedTab.intValue) },
        content = {
            if (state is SuccessState<*>) {
                // Any state other than SuccessState leaves the content slot empty. The success
                // data is cast to a list of FavoriteEntity, so the view model has to publish
                // exactly that type.
                FavoriteStationList(
                    selectedTab = selectedTab,
                    onAction = onAction,
                    addressBook = state.data as List<FavoriteEntity>,
                    favoriteIds = favoriteIds,
                )
            }
        },
    )
}

@Composable
fun FavoriteStationItem(
    entity: StationEntity,
    onClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    isSelectionMode: Boolean,
) {
    // FavoriteToggle is passed as StationItem's content lambda, so a tap on the toggle calls
    // onFavoriteClick while a tap on the row calls onClick.
    StationItem(
        entity = entity,
        isSelectionMode = isSelectionMode,
        onClick = onClick,
    ) {
        FavoriteToggle(onClick = onFavoriteClick)
    }
}

@Composable
fun FavoriteStationScreen(isSelectionMode: Boolean) {
    // The view model is created with isSelectionMode as its Koin parameter, so the same screen
    // function serves both modes.
    val viewModel: FavoriteViewModel = koinViewModel(parameters = { parametersOf(isSelectionMode) })
    // remember keeps a single SnackbarHostState across recompositions, so the toast host, the
    // sheet and the result toast all act on the same host.
    val toastState = remember { SnackbarHostState() }
    // System back is intercepted while this screen is composed and handed to the view model
    // instead of closing the screen directly.
    BackHandler { viewModel.onBackPressed() }
    // Keyed on Unit, the load runs once when the screen enters composition and does not repeat on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadFavorites() }
    val message = viewModel.messageState.value
    // The toast is only shown while no message is pending.
    if (message.isNullOrEmpty()) {
        // Only a SuccessState in addResultState produces a toast, and any other state draws
        // nothing.
        viewModel.addResultState.value.ShowFavoriteToast(
            toastState = toastState,
            text = R.string.favorite_toast_message,
        )
    }
    FavoriteStationContent(
        state = viewModel.favoritesState.value,
        selectedTab = viewModel.selectedTab,
        favoriteIds = viewModel.favoriteIds,
        toastHost = { SnackbarHost(hostState = toastState) },
        sheetContent = { tab ->
            FavoriteStationSheet(
                viewModel = viewModel,
                tab = tab,
                isSelectionMode = isSelectionMode,
                toastState = toastState,
            )
        },
        onAction = viewModel::onAction,
    )
}

@Composable
fun FavoriteEmptyStation(onClick: () -> Unit) {
    // The station and store empty views use the same title and subtitle and differ only in their
    // drawable.
    FavoriteEmptyState(
        drawable = R.drawable.ic_favorite_empty_station,
        title = R.string.favorite_empty_title,
        subTitle = R.string.favorite_empty_subtitle,
        onClick = onClick,
    )
}

@Composable
fun FavoriteEmptyStore(onClick: () -> Unit) {
    FavoriteEmptyState(
        drawable = R.drawable.ic_favorite_empty_store,
        title = R.string.favorite_empty_title,
        subTitle = R.string.favorite_empty_subtitle,
        onClick = onClick,
    )
}

@Composable
fun FavoriteStationList(
    selectedTab: MutableIntState,
    onAction: (action: FavoriteStationAction) -> Unit,
    addressBook: List<FavoriteEntity>,
    favoriteIds: List<String>,
) {
    // Entries whose stationId appears in favoriteIds are left out. For example, an address book
    // with ids a and b and favoriteIds [b] shows only a.
    val stations = addressBook.filterNot { favoriteIds.contains(it.stationId) }
    // selectedTab.intValue indexes FavoriteStationTab.entries, so it must stay within that enum's
    // range. An empty list on any tab other than these two falls through to an empty LazyColumn.
    if (stations.isEmpty() && FavoriteStationTab.entries[selectedTab.intValue] == FavoriteStationTab.STATION_SERVICE) {
        FavoriteEmptyStation { onAction(FavoriteStationAction.EmptyServiceClick) }
    } else if (stations.isEmpty() && FavoriteStationTab.entries[selectedTab.intValue] == FavoriteStationTab.STATION_STORE) {
        FavoriteEmptyStore { onAction(FavoriteStationAction.EmptyStoreClick) }
    } else {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // items is given no key, so rows are tracked by position when the list changes.
            items(stations) { station -> FavoriteStationRow(station = station, onAction = onAction) }
        }
    }
}

@Composable
fun UiState.ShowFavoriteToast(
    toastState: SnackbarHostState,
    @StringRes text: Int,
    onComplete: () -> Unit = {},
) {
    // On SuccessState, onComplete runs before the snackbar is requested, and both happen during
    // composition. A semi-transparent white background is derived from the white color resource.
    when (this) {
        is SuccessState<*> -> {
            onComplete.invoke()
            showSnackBarToast(
                toastState = toastState,
                drawable = R.drawable.ic_warning_image,
                text = stringResource(text),
                backgroundColor = colorResource(R.color.white).copy(alpha = 0.6f),
            )
        }

        else -> Unit
    }
}
