/*
 * Callable bound to a screen view model and one transaction, used as a click handler whose
 * behaviour is chosen by kind. Kind 0 opens the transaction detail destination, appending the
 * route object's properties as a query string to the base route; any other kind runs the view
 * model's onTransactionSelected through SessionViewModel.launchDefault.
 */
package app.survey

import app.navigation2.NavigateCommand
import app.navigation2.PointHistoryTransactionDestination
import app.session.SessionViewModel
import com.galrifen.android.core.navigator.PointHistoryTransactionRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import app.redemption3.Transaction

class TransactionTabAction(
    private val owner: ScreenViewModel,
    private val item: Transaction,
    private val kind: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val navigator = owner.navigator
            val destination = PointHistoryTransactionDestination
            val route = PointHistoryTransactionRoute(item.transactionId)
            val baseRoute = destination.route
            // Route arguments are appended to the route as a query string
            val json = Gson().toJson(route)
            // LONG_OR_DOUBLE turns whole JSON numbers back into Long, so an id of 42 prints as 42
            // rather than the 42.0 that Gson's default double conversion gives.
            val gson = GsonBuilder()
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create()
            val params: Map<String, Any?> = gson.fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
            val query = params.entries.joinToString("&") { "${it.key}=${it.value}" }
            // With no properties the query is empty, so the bare route is used without a trailing
            // question mark.
            val fullRoute = if (query.length > 0) "$baseRoute?$query" else baseRoute
            navigator.navigate(NavigateCommand(fullRoute))
            Unit
        }

        else -> {
            SessionViewModel.launchDefault(owner) { owner.onTransactionSelected(item) }
            Unit
        }
    }
}
