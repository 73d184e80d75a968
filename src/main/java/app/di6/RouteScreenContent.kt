/*
 * Renders the screen for one navigation destination, picked by a fixed integer index given at
 * construction. An instance serves as a destination's content lambda, so each composition calls
 * invoke with the current back stack entry. The entry is decoded into the route class tied to that
 * index, and the route's fields are passed to the screen composable. Nullable string arguments
 * become empty strings, so screens never receive null for them. The index has to match the route
 * type the entry was registered with, because toRoute decodes the entry's arguments with that
 * class's serializer.
 */
package app.di6

import account.AccountViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.address.AddressScreen
import app.analytics2.LandingScreen
import app.analytics2.NoInternetScreen
import app.compose2.AccountScreen
import app.compose2.ConsentScreen
import app.compose2.ProfileScreen
import app.compose2.RegisterFormScreen
import app.compose2.RegisterScreen
import app.compose2.RegisterSuccessScreen
import app.compose2.SignInScreen
import app.mytree.ui.MyTreeScreen
import app.policy.PrivacyPolicyScreen
import app.terms.TermAndConditionScreen
import app.ui.compose3.MenuScreen
import app.ui.screen3.MemberCardScreen
import app.ui.screen3.RecoveryScreen
import app.ui.screens2.InterestRoute
import app.ui.screens2.OtpRegisterScreen
import app.ui.screens2.OtpScreen
import app.ui.screens2.RegisterInterestInfoScreen
import app.welcome.WelcomeMemberScreen
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.OtpRegisterRoute
import com.galrifen.android.core.navigator.OtpRoute
import com.galrifen.android.core.navigator.RecoveryRoute
import com.galrifen.android.core.navigator.RegisterFormRoute
import com.galrifen.android.core.navigator.RegisterInterestInfoRoute
import com.galrifen.android.core.navigator.RegisterRoute
import com.galrifen.android.core.navigator.RegisterSuccessRoute
import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import com.galrifen.android.core.navigator.SelectMemberCardRoute
import com.galrifen.android.core.navigator.WelcomeMemberRoute
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

// Content of a navigation destination, chosen by index.
class RouteScreenContent(private val index: Int) :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Indexes 3 and 13 to 19 read nothing from the entry, and any index not listed, such as 20
        // or -1, falls through to the else branch.
        when (index) {
            0 -> {
                val route = entry.toRoute<AccountRoute>()
                // The decoded AccountRoute is handed to Koin as a definition parameter, so the
                // AccountViewModel is built with the route's values; koinViewModel ties the
                // instance to the current ViewModelStoreOwner, so recomposition reuses it instead
                // of creating another.
                val viewModel = koinViewModel<AccountViewModel>(parameters = { parametersOf(route) })
                AccountScreen(viewModel, null)
            }
            1 -> {
                val data = entry.toRoute<SelectInterestInfoRoute>().data
                // A null data field becomes an empty string, e.g. a route built with data = null
                // shows InterestRoute(""); the same fallback applies in the branches that follow.
                InterestRoute(data ?: "")
            }
            2 -> {
                val data = entry.toRoute<WelcomeMemberRoute>().data
                WelcomeMemberScreen(data ?: "")
            }
            3 -> LandingScreen(null)
            4 -> {
                val fromScreen = entry.toRoute<RegisterRoute>().fromScreen
                RegisterScreen(fromScreen ?: "")
            }
            5 -> {
                val data = entry.toRoute<OtpRegisterRoute>().data
                OtpRegisterScreen(data ?: "")
            }
            6 -> {
                val data = entry.toRoute<RegisterFormRoute>().data
                RegisterFormScreen(data ?: "")
            }
            7 -> {
                val data = entry.toRoute<RegisterInterestInfoRoute>().data
                RegisterInterestInfoScreen(data ?: "")
            }
            8 -> {
                val data = entry.toRoute<RegisterSuccessRoute>().data
                RegisterSuccessScreen(data ?: "")
            }
            9 -> {
                // Four fields are read from one decoded route; fromScreen and prefillPhoneNumber
                // fall back to "" and isReadyToLogin to false when null, while isFromNotification
                // is passed on without a fallback.
                val navRoute = entry.toRoute<LoginRoute>()
                val fromScreen = navRoute.fromScreen
                val readyToLogin = navRoute.isReadyToLogin
                val fromNotification = navRoute.isFromNotification
                val prefillPhoneNumber = navRoute.prefillPhoneNumber
                SignInScreen(
                    fromScreen ?: "",
                    readyToLogin ?: false,
                    fromNotification,
                    prefillPhoneNumber ?: ""
                )
            }
            10 -> {
                val data = entry.toRoute<RecoveryRoute>().data
                RecoveryScreen(data ?: "")
            }
            11 -> {
                val data = entry.toRoute<OtpRoute>().data
                OtpScreen(data ?: "")
            }
            12 -> {
                val data = entry.toRoute<SelectMemberCardRoute>().data
                MemberCardScreen(data ?: "")
            }
            13 -> MyTreeScreen(null)
            14 -> ProfileScreen()
            15 -> PrivacyPolicyScreen()
            16 -> MenuScreen()
            17 -> ConsentScreen()
            18 -> AddressScreen()
            // Index 19 and the else branch show the same terms screen and differ only in the key
            // string they pass.
            19 -> TermAndConditionScreen("APP_TNC")
            else -> TermAndConditionScreen("BCP_TNC")
        }
    }
}
