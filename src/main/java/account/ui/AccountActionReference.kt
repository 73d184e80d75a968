/*
 * Runs one of many view-model actions, picked by the integer caseIndex fixed at construction.
 * invoke casts the stored receiver to the view model its case expects and calls back, submit,
 * refresh, login or navigation members on it. A few cases do more: they filter an item list and
 * push it to state, start a FetchCoroutine, or build a recovery deep link from the dialog and
 * login fields. Each branch casts without a check, so a receiver of the wrong type throws
 * ClassCastException.
 */
package account.ui

import A.h0_2
import G6.ViewModelExtensions
import H9.FilterPredicate
import Q6.EntryFormatter
import Q6.QueryMapTypeToken
import T6.AppNavigator
import app.navigation2.DeepLinkNavigate
import T6.Routes
import T6.ScreenRoutes
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.core.navigator.RecoveryRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import app.dispatch2.SwitchLambda
import kotlin.jvm.internal.j
import app.home2.HomeViewModel
import app.promotions.SelectionViewModel
import app.config.ConfigViewModel
import app.howto.ui.ScreenViewModel
import app.coupon.ContentViewModel
import app.coupon.FetchCoroutine
import app.account.register2.LoginFlowViewModel
import app.account.register2.OptionsViewModel
import account.consent.LoginViewModel
import kotlin.Unit
import app.login.LoginScreenViewModel
import app.ui.util3.m_2

/**
 * caseIndex is the only field this class adds, and every branch of invoke reads receiver, which
 * this class never assigns itself.
 */
class AccountActionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : j(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {
    /**
     * Always returns Unit. Index 28, every index above it and any negative index all fall to the
     * LoginScreenViewModel back action, so an unknown index only fails if the receiver has another
     * type.
     */
    override fun invoke(): Any {
        when (this.caseIndex) {
            // This is the same remoteConfig call as case 4, but with null where case 4 passes a
            // callback.
            0 -> of.c_2.l((receiver as AccountViewModel).remoteConfig, null, null, 63)
            1 -> ((receiver as HomeViewModel).getNavigator() as AppNavigator).back()
            2 -> (receiver as SelectionViewModel).submit()
            3 -> ((receiver as SelectionViewModel).getNavigator() as AppNavigator).back()
            4 -> {
                val viewModel = receiver as SelectionViewModel
                // The SwitchLambda is built from this same view model and 13, and goes in the slot
                // where case 0 passes null.
                val callback = SwitchLambda(viewModel, 13)
                of.c_2.l(viewModel.remoteConfig, callback, null, 59)
            }
            5 -> ((receiver as SelectionViewModel).getNavigator() as AppNavigator).back()
            6 -> (receiver as SelectionViewModel).refreshItems()
            7 -> (receiver as SelectionViewModel).submit()
            8 -> {
                val viewModel = receiver as SelectionViewModel
                // Case 8 is case 10 with two extra steps: error.j gets null first, and currentStep
                // is set to 1 before refreshItems runs, so the refresh sees step 1.
                viewModel.error.j(null)
                val items = viewModel.items
                val filter = okio.internal.a_2(4)
                // removeIf changes viewModel.items in place, so the filter must run before items
                // reaches m_2.m0. itemsState then gets the result for the filtered collection.
                items.removeIf(FilterPredicate(filter, 15))
                val snapshot = m_2.m0(items)
                val itemsState = viewModel.itemsState
                itemsState.k(null, snapshot)
                viewModel.currentStep = 1
                viewModel.refreshItems()
            }
            9 -> {
                val viewModel = receiver as SelectionViewModel
                val items = viewModel.items
                val filter = okio.internal.a_2(3)
                items.removeIf(FilterPredicate(filter, 14))
                // Unlike cases 8 and 10, this branch never writes itemsState itself. It calls
                // publishItems and then notifyItemsChanged after the removal.
                viewModel.publishItems()
                viewModel.notifyItemsChanged()
            }
            10 -> {
                val viewModel = receiver as SelectionViewModel
                val items = viewModel.items
                val filter = okio.internal.a_2(2)
                items.removeIf(FilterPredicate(filter, 13))
                val snapshot = m_2.m0(items)
                val itemsState = viewModel.itemsState
                itemsState.k(null, snapshot)
                viewModel.refreshItems()
            }
            11 -> ((receiver as ConfigViewModel).getNavigator() as AppNavigator).back()
            12 -> ((receiver as ScreenViewModel).getNavigator() as AppNavigator).back()
            13 -> ((receiver as ContentViewModel).getNavigator() as AppNavigator).back()
            14 -> {
                val navigator = (receiver as ContentViewModel).getNavigator()
                val route = ScreenRoutes.destination.route()
                val command = DeepLinkNavigate(route, null, false, 6)
                (navigator as AppNavigator).dispatch(command)
            }
            15 -> {
                val viewModel = receiver as ContentViewModel
                ViewModelExtensions.launch(viewModel, FetchCoroutine(viewModel, null))
            }
            16 -> {
                val viewModel = receiver as OptionsViewModel
                viewModel.drinksSelected.value = false
            }
            // Indices 17, 18 and 20 run the same call. Likewise 21 and 23, and 22 and 25, repeat
            // one LoginViewModel call each.
            17 -> (receiver as LoginFlowViewModel).navigateAfterLogin(true)
            18 -> (receiver as LoginFlowViewModel).navigateAfterLogin(true)
            19 -> {
                val viewModel = receiver as LoginFlowViewModel
                viewModel.generalErrorShown.value = false
            }
            20 -> (receiver as LoginFlowViewModel).navigateAfterLogin(true)
            21 -> (receiver as LoginViewModel).login()
            22 -> (receiver as LoginViewModel).onBackPressed()
            23 -> (receiver as LoginViewModel).login()
            24 -> (receiver as LoginViewModel).openRegister()
            25 -> (receiver as LoginViewModel).onBackPressed()
            26 -> {
                val viewModel = receiver as LoginViewModel
                // A null dialogState value gives a null destination, so the action only calls
                // dismissDialog and matches neither branch.
                val dialog = viewModel.dialogState.value
                val destination = if (dialog != null) {
                    dialog.destination
                } else {
                    null
                }
                // destination is read before this call, so the branch below uses the dialog as it
                // stood when invoke ran.
                viewModel.dismissDialog(null)
                if (destination == DialogDestinationType.RECOVERY) {
                    val idNumber = viewModel.getIdNumber()
                    val birthDate = viewModel.birthDateGregorian.value
                    val entryPoint = viewModel.entryPoint.value
                    val information = VerifyLoginInformation(idNumber, birthDate, "", entryPoint)
                    val navigator = viewModel.getNavigator()
                    val recovery = Routes.recovery
                    // The login information is turned into JSON text, RecoveryRoute is built from
                    // that text, and the route is turned into JSON again to supply the query
                    // fields.
                    val informationJson = Gson().toJson(information)
                    val route = RecoveryRoute(informationJson)
                    val baseRoute = recovery.route()
                    val routeJson = Gson().toJson(route)
                    // LONG_OR_DOUBLE reads whole JSON numbers back as Long and others as Double.
                    // Gson's default would turn a field such as 42 into 42.0 before it reaches the
                    // query.
                    val gson = GsonBuilder()
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                        .create()
                    // Route arguments are sent as a query string built from the route's JSON fields
                    val arguments: Map<*, *> = gson.fromJson(routeJson, QueryMapTypeToken().type)
                    val query = m_2.a0(arguments.entries, "&", null, null, EntryFormatter.INSTANCE, 30)
                    // An empty query leaves the base route as is, rather than passing it to h0_2.C
                    // with a bare "?".
                    val target = if (query.length > 0) h0_2.C(baseRoute, "?", query) else baseRoute
                    val command = DeepLinkNavigate(target, null, false, 6)
                    (navigator as AppNavigator).dispatch(command)
                } else if (destination == DialogDestinationType.REGISTER) {
                    viewModel.openRegister()
                }
            }
            27 -> (receiver as LoginViewModel).dismissDialog(null)
            28 -> (receiver as LoginScreenViewModel).onBackPressed()
            else -> (receiver as LoginScreenViewModel).onBackPressed()
        }
        return Unit
    }
}
