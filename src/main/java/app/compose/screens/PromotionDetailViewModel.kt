/*
 * Holds the paging state for a promotion screen, meaning the collected items, the next page
 * number, the last error and the UI state. PromotionLoadBlock and PromotionPageLoader both read
 * and change this state. On construction it turns the id into a deep-link path and dispatches it
 * through the app navigator.
 */
package app.compose.screens

import app.coroutine.continuation.NewsFeedRepository
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.NewsDetailDestination
import app.session.SessionViewModel
import app.ui.util2.Idle
import com.galrifen.android.core.navigator.PromotionDetailRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow

class PromotionDetailViewModel(
    id: String, val feedRepository: NewsFeedRepository,
) : SessionViewModel() {

    /**
     * A null value means no further page is known, so PromotionLoadBlock stops there and
     * PromotionPageLoader returns at once.
     */
    var nextPage: Int? = null
    val items = ArrayList<Any>()

    val errors = MutableStateFlow<Throwable?>(null)

    val uiState: MutableStateFlow<Any> = MutableStateFlow(Idle())

    init {
        loadPromotion(id)
    }

    fun loadPromotion(id: String) {
        // An empty id skips navigation entirely, and nothing is dispatched.
        if (id.isEmpty()) return
        val destination = NewsDetailDestination.INSTANCE
        val route = PromotionDetailRoute(id)
        val path = destination.route
        // The route's JSON fields become the query string of the destination path
        val json = Gson().toJson(route)
        // With LONG_OR_DOUBLE, whole JSON numbers come back as Long, so a field holding 7 is
        // written as 7 rather than 7.0 in the query.
        val query = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>() {}.type)
            .entries
            .joinToString("&") { "${it.key}=${it.value}" }
        // A route with no fields gives an empty query, so the bare destination path is dispatched
        // without a trailing question mark.
        val target = if (query.isNotEmpty()) "$path?$query" else path
        (appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(target))
    }
}
