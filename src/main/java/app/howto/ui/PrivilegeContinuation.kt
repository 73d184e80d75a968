package app.howto.ui

import app.navigation2.NavigationHandler
import app.session.SessionViewModel
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.google.gson.Gson
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The how-to detail's view model (HowToMenuRoute names it): the menu that HowToDetailRoute carries as
 * JSON ([data], written by ContentViewModel.navigateToHowToDetail); none or unreadable JSON gives no menu.
 */
class PrivilegeContinuation(data: String) : SessionViewModel() {
    val entity: StateFlow<HowToMenuEntity?> = MutableStateFlow(
        runCatching { Gson().fromJson(data, HowToMenuEntity::class.java) }.getOrNull()
    )

    /** A link HowToMenuRoute opens once, then clears (no compiled screen sets one yet). */
    val pendingUrl = mutableStateOf<String?>(null)

    fun onBack() {
        (appNavigator() as NavigationHandler).navigateUp()
    }
}
