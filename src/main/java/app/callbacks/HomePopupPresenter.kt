/*
 * Drives the home-screen popup sequence: popups fetched from PopupDataSource are queued, then
 * taken one at a time into getCurrentPopup. A popup is skipped if the user marked it
 * do-not-show-again or if it has reached its show limit in the preference store. recordPopupShown
 * writes the same COUNT_ and DO_NOT_SHOW_AGAIN_ keys, so it has to run as popups are displayed for
 * that filtering to have any effect. The three track methods log analytics events for the current
 * popup and do nothing when there is none. launchPopupFlow has to run before the queue holds
 * anything to show, and openUri raises the web-view flag that closeDrawer lowers.
 */
package app.callbacks

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics3.AnalyticsEvent
import app.session.SessionViewModel
import app.contactus.data.PopupDataSource
import app.contactus.data.PopupPreferences
import app.home.popup.HomePopupImageContent
import app.home.popup.HomePopupSpec
import app.home.popup.HomePopupVideoContent
import app.home.popup.HomePopupYoutubeContent
import app.home.popup.MediaType2 as MediaType
import app.koin.AnalyticsTracker
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.popupstate.PopupStateStore
import app.prefs.readBoolean
import app.prefs.readInt
import app.urls.prefixOf
import com.galrifen.android.core.navigator.NavigateType
import java.util.LinkedList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import uistate.IdleState

class HomePopupPresenter(
    private val analyticsTracker: AnalyticsTracker,
    private val popupRepository: PopupDataSource,
    private val popupPreferences: PopupStateStore,
    private val analytics: AnalyticsLogger
)  : SessionViewModel() {
    /**
     * Set from PopupDataSource.isPopupEnabled by fetchPopups; nothing else in this class writes
     * it.
     */
    val getPopupShowing: MutableState<Boolean> = mutableStateOf(false)
    val getNavigationEvent: MutableState<IdleState> = mutableStateOf(IdleState)
    /**
     * Raised by openUri for web-view targets and non-blank internal targets, and lowered only by
     * closeDrawer.
     */
    val getWebViewOpened: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Filled by launchPopupFlow and drained by onLoginClicked, which polls one entry per attempt,
     * so a rejected popup leaves the queue for good.
     */
    val popupQueue = LinkedList<HomePopupSpec>()
    /**
     * Becomes null once the queue is exhausted, and the track methods then return without logging.
     */
    val getCurrentPopup: MutableState<HomePopupSpec?> = mutableStateOf(null)

    fun closeDrawer() {
        getWebViewOpened.value = false
    }

    // Shows the next queued popup that is neither hidden by the user nor past its show limit.
    fun onLoginClicked() {
        val popup = popupQueue.poll()
        if (popup != null) {
            val preferences = popupPreferences as PopupPreferences
            val isDoNotShowAgain = preferences.store.readBoolean("DO_NOT_SHOW_AGAIN_${popup.id}", "1") ?: false
            if (!isDoNotShowAgain) {
                val showCount = readInt(preferences.store, "COUNT_${popup.id}") ?: 0
                // A missing or non-positive showCount means no limit. With showCount 3, a stored
                // count of 3 makes isMaxShow true and the popup is skipped, while a stored count
                // of 2 lets it show.
                val maxTime = popup.showCount?.takeIf { it > 0 }
                val isMaxShow = maxTime?.let { showCount >= it } == true
                if (!isMaxShow && popup.contents.isNotEmpty()) {
                    getCurrentPopup.value = popup
                    return
                }
            }
            // Any rejected popup, including one with no contents, falls through to a recursive
            // call that tries the next queued entry.
            onLoginClicked()
        }else {
            getCurrentPopup.value = null
        }
    }

    fun recordPopupShown(spec: HomePopupSpec, doNotShowAgain: Boolean) {
        val preferences = popupPreferences as PopupPreferences
        val countKey = "COUNT_${spec.id}"
        // An absent counter reads as 0, so the first recorded show stores 1.
        val showCount = (readInt(preferences.store, countKey) ?: 0) + 1
        preferences.store.putInt(showCount, countKey, "1")
        // Each write is followed by notifyKeyChanged for the same key, so observers of the store
        // see the new value.
        preferences.notifyKeyChanged(countKey)
        if (doNotShowAgain) {
            val doNotShowKey = "DO_NOT_SHOW_AGAIN_${spec.id}"
            preferences.store.putBoolean(doNotShowKey, "1", true)
            preferences.notifyKeyChanged(doNotShowKey)
        }
    }

    fun trackPopupClick(subContent: MediaType, isHidden: Boolean) {
        val popup = getCurrentPopup.value ?: return
        analytics.logEvent(
            AnalyticsEvent("home_popup_clicked").apply {
                bundle.putString("popup_parent_id", popup.id)
                val suffix = when(subContent) {
                    is HomePopupImageContent -> subContent.actionUri?.path
                    is HomePopupVideoContent -> subContent.fileUri?.path
                    is HomePopupYoutubeContent ->subContent.fileUri?.path
                    else -> null
                } ?: ""
                // takeLast(100) keeps the tail, so a 150-character path is reported as its last
                // 100 characters; a missing uri or an unmatched content type reports an empty
                // string.
                bundle.putString("image_suffix_url", suffix.takeLast(100))
                bundle.putString("layout_type", subContent.typeName())
                bundle.putInt("is_hide_banner", if (isHidden) 1 else 0)
            }
        )
    }

    fun trackPopupClosed(isHidden: Boolean) {
        val popup = getCurrentPopup.value ?: return
        // Type names are comma-joined with blanks dropped, so contents named A, blank and B give
        // A,B.
        val typeName = popup.contents.map { it.typeName() }.filter { it.isNotEmpty() }.joinToString(",")
        analytics.logEvent(
            AnalyticsEvent("home_popup_closed").apply {
                bundle.putString("popup_parent_id", popup.id)
                bundle.putString("layout_type", typeName)
                bundle.putInt("is_hide_banner", if (isHidden) 1 else 0)
            }
        )
    }

    fun trackPopupViewed() {
        val popup = getCurrentPopup.value ?: return
        val event = AnalyticsEvent("home_popup_viewed")
        val contents = popup.contents
        val directTo = contents.map { content ->
            when (content) {
                is HomePopupImageContent -> {
                    val uri = content.actionUri
                    when (content.actionType) {
                        NavigateType.EXTERNAL -> "external"
                        NavigateType.WEB_VIEW -> "webview"
                        NavigateType.INTERNAL ->
                            "inapp_${uri?.scheme ?: ""}://${uri?.host ?: ""}/${uri?.path ?: ""}"
                        else -> "nothing"
                    }
                }
                is HomePopupVideoContent, is HomePopupYoutubeContent -> "video"
                else -> ""
            }
        }.filter { it.isNotEmpty() }.joinToString(",")
        val typeName = contents.map { it.typeName() }.filter { it.isNotEmpty() }.joinToString(",")
        event.bundle.putString("popup_parent_id", popup.id)
        event.bundle.putString("direct_to", directTo)
        event.bundle.putString("layout_type", typeName)

        // Image urls are only reported when the popup has a single content.
        fun putImageUrls(uri: Uri?) {
            event.bundle.putString("image_prefix_url", (uri?.let { prefixOf(it) } ?: "").takeLast(100))
            event.bundle.putString("image_suffix_url", (uri?.path ?: "").takeLast(100))
        }

        val first = contents.firstOrNull()
        // Multi-content popups carry no image_prefix_url or image_suffix_url keys at all.
        if (contents.size == 1 && first != null) {
            when (first) {
                is HomePopupImageContent -> putImageUrls(first.actionUri)
                is HomePopupYoutubeContent -> putImageUrls(first.fileUri)
                is HomePopupVideoContent -> putImageUrls(first.fileUri)
                else -> Unit
            }
        }
        analytics.logEvent(event)
    }

    /**
     * Each call appends the repository's popups to whatever is still queued and then shows the
     * next eligible one.
     */
    fun launchPopupFlow(): Job = launch(CoroutineStart.DEFAULT) {
        popupQueue.addAll(popupRepository.getPopups())
        onLoginClicked()
    }

    fun fetchPopups() {
        launch {
            getPopupShowing.value = popupRepository.isPopupEnabled()
        }
    }

    fun openUri(uri: Uri, type: NavigateType) {
        // EXTERNAL targets and blank internal ones do not raise the flag, but navigation is
        // dispatched in every case.
        if (type == NavigateType.WEB_VIEW || (type == NavigateType.INTERNAL && uri.toString().isNotBlank())) {
            getWebViewOpened.value = true
        }
        (appNavigator() as NavigationHandler).handleNavigation(NavigateDestination(uri.toString(), type, false, 8))
    }
}
