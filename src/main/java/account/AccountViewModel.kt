/*
 * Holds the account screen's state as public fields: the current page, a loading flag and a flow
 * of menu-entry results. It also holds the services that extension functions use to fill them.
 */
package account

import androidx.compose.runtime.mutableStateOf
import app.account.menu.MenuEntry
import app.account.menu.MenuSource
import app.analytics.AnalyticsLogger
import app.navigation2.FavoriteStationDestination
import app.push.PushTopicManager
import app.session.SessionViewModel
import app.session3.AuthCoordinator
import com.galrifen.android.account.graph.`AccountPage$Page` as Page
import kotlinx.coroutines.flow.MutableStateFlow
import login.SessionStore
import uistate.AddressSource
import uistate.IdleState

class AccountViewModel(
    selectedValue: String,
    @JvmField
    val accountRepository: MenuSource,
    @JvmField
    val sessionStore: SessionStore,
    @JvmField
    val logoutUseCase: AuthCoordinator,
    @JvmField
    val analyticsTracker: AnalyticsLogger,
    @JvmField
    val pushNotificationSettings: PushTopicManager,
) : SessionViewModel() {

    @JvmField
    var selectedPage: FavoriteStationDestination? = null

    /**
     * Starts as the Page entry whose value equals selectedValue, or null when none matches.
     * loadAccountInfo later sets it.
     */
    @JvmField
    val pageState = mutableStateOf(Page.entries.find { it.value == selectedValue })

    @JvmField
    val loadingState = mutableStateOf(false)

    /**
     * Starts at IdleState, and loadAccountInfo collects from this flow.
     */
    @JvmField
    val uiState = MutableStateFlow<AddressSource<List<MenuEntry>>>(IdleState)
}
