package account

import androidx.compose.runtime.mutableStateOf
import app.account.menu.MenuEntry
import app.account.menu.MenuSource
import app.analytics.AnalyticsLogger
import app.navigation2.FavoriteStationDestination
import app.session.SessionViewModel
import com.galrifen.android.account.graph.`AccountPage$Page` as Page
import kotlinx.coroutines.flow.MutableStateFlow
import login.SessionStore
import uistate.AddressSource
import uistate.IdleState

// Logout runs through the session store (app.session3.AuthCoordinator, the first commit's, waits for
// N0/N9: its notification repository and a dozen stores no file holds).
class AccountViewModel(
    selectedValue: String,
    @JvmField
    val accountRepository: MenuSource,
    @JvmField
    val sessionStore: SessionStore,
    @JvmField
    val analyticsTracker: AnalyticsLogger,
) : SessionViewModel() {

    @JvmField
    var selectedPage: FavoriteStationDestination? = null

    @JvmField
    val pageState = mutableStateOf(Page.entries.find { it.value == selectedValue })

    @JvmField
    val loadingState = mutableStateOf(false)

    @JvmField
    val uiState = MutableStateFlow<AddressSource<List<MenuEntry>>>(IdleState)
}
