/*
 * Draws the home tab from the state that HomeViewModel holds and hands every tap back to a view
 * model. Each section appears only when its part of the home entity is non-null. The loading
 * indicator and the error with Retry show only while no page has arrived. A failed reload over a
 * loaded page therefore leaves that page on screen. The menu row gets its own
 * FavoriteMenuViewModel from Koin, refreshes it whenever the page's menu changes, and opens the
 * menu sheet from a local flag.
 */
package A9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.HomeViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import app.callbacks.FavoriteMenuViewModel
import app.home.menu.FavoriteMenuContent
import app.home.menu.RefreshMenuCoroutine
import coil3.compose.AsyncImage
import com.galrifen.android.home.analytic.event.MenuClickedSource
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.viewmodel.koinViewModel

/**
 * The home tab's page from [viewModel]: the greeting with the notification bell's [unreadCount],
 * the member's points or the guest's invitation, the offer banner, the main-benefit banners, the
 * highlighted promotions (a tap opens each one's link or promotion) and the menus; a loading
 * indicator before the first page and the error with a retry when the load failed.
 */
@Composable
fun MainContent(viewModel: HomeViewModel, shouldTrackScreen: Boolean, unreadCount: State<Int>) {
    // Both values are read once per composition, and every branch below tests these two snapshots
    // rather than reading the view model again.
    val home = viewModel.homeEntity.value
    val error = viewModel.loadError.value
    // The whole page scrolls vertically as one column, while the banner, highlight and menu rows
    // below each scroll horizontally on their own.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) gives the greeting all the width the badge leaves, so the badge stays at
            // the end of the row.
            Column(Modifier.weight(1f)) {
                home?.greetingMessage?.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
                home?.greetingMessage?.message?.let { Text(it) }
            }
            // The badge appears only for a positive count: 0 hides it and 3 shows "3".
            if (unreadCount.value > 0) Badge { Text(unreadCount.value.toString()) }
        }
        // The spinner needs both no page and a running load, so a refresh over an existing page
        // shows no spinner.
        if (home == null && viewModel.isLoading.value) CircularProgressIndicator()
        if (error != null && home == null) {
            // An exception without a message falls back to its toString, so the line is never
            // blank.
            Text(error.message ?: error.toString())
            Button(onClick = { viewModel.refresh() }) { Text("Retry") }
        }
        home?.greenMilesPoint?.let { point ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    // A null profile is taken as a guest, who sees the invitation texts; a member
                    // sees the level, the current points and the expiry.
                    if (home.profile == null) {
                        point.guestTitle?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                        point.guestDescription?.let { Text(it) }
                        point.guestRemark?.let { Text(it) }
                    } else {
                        point.userLevelSegmentName?.let { Text(it) }
                        point.currentPoint?.let { Text(it, style = MaterialTheme.typography.headlineMedium) }
                        // The expiry line joins the points and the date with a space; an
                        // expirePoint of 120 with a null date shows "120 " with a trailing space.
                        if (point.expirePoint != null) Text("${point.expirePoint} ${point.expireDate ?: ""}")
                    }
                }
            }
        }
        home?.offerBanner?.let { banner ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    banner.message?.let { Text(it) }
                    banner.linkText?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
                }
            }
        }
        // The banner lists come from separate view model states rather than from the home entity,
        // but they are drawn only once a page exists.
        if (home != null) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Test tags follow list position (home_banner_0, home_banner_1, …), so reordering
                // the banners changes which tag points to which banner.
                viewModel.banners.value.forEachIndexed { i, banner ->
                    AsyncImage(model = banner.imageUrl, contentDescription = null, modifier = Modifier.testTag("home_banner_$i").clickable { viewModel.onBannerClicked(banner) })
                }
            }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Highlight tags use each banner's id instead of its index, so they stay stable
                // when the order changes.
                viewModel.highlightBanners.value.forEach { banner ->
                    Card(Modifier.testTag("home_highlight_" + banner.id).clickable { viewModel.onHighlightBannerClicked(banner) }) {
                        Column(Modifier.padding(8.dp)) {
                            AsyncImage(model = banner.imageUrl, contentDescription = null)
                            banner.title?.let { Text(it) }
                        }
                    }
                }
            }
        }
        // The whole menu block, including its view model lookup, exists only while the page has a
        // homeMenu.
        home?.homeMenu?.let { menu ->
            // The member's favourite menus (FavoriteMenuViewModel over the page's menus); "see more" opens the menu sheet.
            val favoriteMenu = koinViewModel<FavoriteMenuViewModel>()
            // The effect is keyed on menu, so a different menu object cancels the running block
            // and starts a new RefreshMenuCoroutine. The cast gives it the suspend receiver type
            // that LaunchedEffect takes.
            LaunchedEffect(menu, block = RefreshMenuCoroutine(favoriteMenu, menu, null) as suspend CoroutineScope.() -> Unit)
            // remember keeps the sheet flag across recompositions but not across a configuration
            // change, which closes the sheet.
            val sheet = remember { mutableStateOf(false) }
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The list index goes to onMenuClicked as the position, with HOME_MENU as the
                // source. A menu without a name shows empty text but stays tappable.
                favoriteMenu.getFavoriteMenus().collectAsState().value.forEachIndexed { i, it -> Text(it.name ?: "", Modifier.testTag("home_menu_" + it.id).clickable { favoriteMenu.onMenuClicked(it, i, MenuClickedSource.HOME_MENU) }) }
                // The "see more" entry shares the home_menu_ tag prefix with the real menus, but a
                // tap only opens the sheet.
                menu.seeMore?.let { Text(it.name ?: "", Modifier.testTag("home_menu_" + it.id).clickable { sheet.value = true }) }
            }
            // The sheet stays composed while the flag is true, and its dismiss callback clears the
            // flag.
            if (sheet.value) FavoriteMenuContent(favoriteMenu) { sheet.value = false }
        }
    }
}
