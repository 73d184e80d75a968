@file:JvmName("ScreenComposables")

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.home.HomeViewModel
import app.home.NavigationCallback
import app.home.ViewModelCallback
import app.navigation2.AccountDestination
import app.navigation2.HomeDestination
import app.navigation2.MemberRewardDestination
import app.navigation2.NavGraph
import app.navigation2.NavigateCommand
import app.navigation2.OilStationDestination
import app.navigation2.navigateCommandOf
import app.navigation3.tabDestinations
import app.navigation3.TabScreen
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.core.navigator.HomeRoute
import com.galrifen.android.core.navigator.MemberRewardRoute
import com.galrifen.android.core.navigator.OilStationRoute
import org.koin.compose.viewmodel.koinViewModel

/**
 * The main screen (MainRoute): the tab screen over [viewModel] (the activity's main view model when
 * null), its tab NavController handed to the navigator, tab clicks going through the view model's
 * navigate, pending links resolved once the tabs are up.
 */
@Composable
fun showProfileScreen(viewModel: HomeViewModel?) {
    val vm = viewModel ?: koinViewModel<HomeViewModel>()
    showRewardDialog(false, ViewModelCallback(vm, 0), vm::onNavPayment, NavigationCallback(vm, 1), ViewModelCallback(vm, 1), ViewModelCallback(vm, 2))
}

/**
 * The tab screen: the tab graph (home, station map, member reward, account) in its own
 * NavController ([onNavController] gets it), a bottom bar whose tabs call [onNavigate] with the
 * tab's command and graph, a pay button ([onNavPayment]); once the tabs are up, [onResolveLink]
 * runs the pending link and [onNavBarHeight] gets the bar's height.
 */
@Composable
fun showRewardDialog(
    showBanner: Boolean,
    onNavController: (Any?) -> Unit,
    onNavPayment: () -> Unit,
    onNavigate: (Any?, Any?) -> Any,
    onResolveLink: (Any?) -> Unit,
    onNavBarHeight: (Any?) -> Unit,
) {
    val navController = rememberNavController()
    // The navigator takes each new tab controller (one comes back with the main screen) before the tabs'
    // own effects run, so a tab that navigates on its start (the Station landing with a search pick) reaches this one.
    DisposableEffect(navController) {
        onNavController(navController)
        onDispose { }
    }
    val entry by navController.currentBackStackEntryAsState()
    val density = LocalDensity.current
    val tabs = listOf(
        Triple("Home", HomeDestination, HomeRoute::class),
        Triple("Station", OilStationDestination, OilStationRoute::class),
        Triple("Reward", MemberRewardDestination, MemberRewardRoute::class),
        Triple("Account", AccountDestination, AccountRoute::class),
    )
    Scaffold(bottomBar = {
        NavigationBar {
            tabs.take(2).forEach { (label, graph, route) -> tabItem(label, graph, entry?.destination?.hasRoute(route) == true, onNavigate) }
            NavigationBarItem(selected = false, onClick = onNavPayment, icon = { Text("Pay") })
            tabs.drop(2).forEach { (label, graph, route) -> tabItem(label, graph, entry?.destination?.hasRoute(route) == true, onNavigate) }
        }
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            NavHost(navController, startDestination = HomeRoute.INSTANCE) { tabDestinations { TabScreen(it) } }
        }
        LaunchedEffect(navController) {
            onResolveLink(Unit)
            onNavBarHeight(with(density) { padding.calculateBottomPadding().roundToPx() })
        }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.tabItem(label: String, graph: NavGraph, selected: Boolean, onNavigate: (Any?, Any?) -> Any) {
    NavigationBarItem(
        selected = selected,
        onClick = { onNavigate(navigateCommandOf(graph, null, null) as NavigateCommand, graph) },
        icon = { Text(label.take(1)) },
        label = { Text(label) },
    )
}
