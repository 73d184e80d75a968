/*
 * Maps an integer action id to one call on the bound receiver, so one class serves content
 * capture, input focus, OTP redemption, promotion and detail loading, registration and login
 * routing, area filtering and home analytics. invoke switches on actionId, casts receiver to the
 * type that branch expects and calls it. A receiver of the wrong type fails with
 * ClassCastException at that cast. Several ids trigger the same call, and loading work is handed
 * to SessionViewModel.launchDefault with a block built from the same view model and a null second
 * argument.
 */
package app.deferred

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.account.register.RegisterSuccessViewModel
import app.account.welcome.WelcomeViewModel
import app.back.ViewCompatHelper
import app.callbacks.HomeViewModel
import app.compose.PageViewModel
import app.compose.content.OtpFlowLambda
import app.compose.content.RedemptionOtpViewModel
import app.compose.screens.PromotionDetailViewModel
import app.compose.screens.PromotionLoadBlock
import app.compose.screens.PromotionPageLoader
import app.contentcapture.ContentCaptureHelper
import app.contentcapture.ContentCaptureSessionWrapper
import app.home.analytics.GreenMilePointClickedEvent
import app.home.analytics.MyTreeClickedEvent
import app.home.analytics.OilPriceClickedEvent
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.LoginDestination
import app.navigation2.MainDestination
import app.navigation2.MyCouponDestination
import app.navigation2.NavigationHandler
import app.navigation2.RegisterDestination
import app.privilege.action.PrivilegePresenter
import app.redemption.ui2.RedemptionViewModel
import app.session.SessionViewModel
import app.stationmap.areafilter.AreaFilterViewModel
import app.ui.screen2.DetailViewModel
import app.ui.screen2.LoadSuspendLambdaScreen
import app.util.StringUtils
import com.galrifen.android.stationmap.presentation.filter.area.StationAreaFilterMode
import kotlin.jvm.internal.j

/**
 * Bound function reference shared by several screens; [actionId] selects which
 * receiver action [invoke] runs.
 */
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionId: Int
) : j(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {

    /**
     * Every branch yields Unit except two: id 0 returns a capture session wrapper or null, and id
     * 2 returns whatever requestInputFocus returns.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // Content capture is enabled for the view only from API 30, while the session
                // lookup below starts at API 29. On API 29 the session is therefore read without
                // the enable call.
                if (sdkInt >= 30) {
                    ViewCompatHelper.enableContentCapture(view)
                }
                if (sdkInt >= 29) {
                    val capture: ContentCaptureSession? = ContentCaptureHelper.getContentCaptureSession(view)
                    if (capture != null) {
                        return ContentCaptureSessionWrapper(capture, view)
                    }
                }
                // Reached below API 29, or when the view has no capture session.
                null
            }
            1 -> {
                val focusableInput = receiver as FocusableInput
                if (!focusableInput.isFocused() && !focusableInput.hasFocus()) {
                    if (focusableInput.hasFocus()) {
                        val viewFindFocus = focusableInput.findFocus()
                        if (viewFindFocus != null) {
                            viewFindFocus.clearFocus()
                        }
                        focusableInput.clearFocus()
                    }
                } else {
                    // Runs when the input is focused itself or holds focus in a descendant, and
                    // clears it. When neither holds, focus is left as it is.
                    focusableInput.clearFocus()
                }
                Unit
            }
            2 -> (receiver as FocusableInput).requestInputFocus()
            3 -> {
                val redemptionOtpViewModel = receiver as RedemptionOtpViewModel
                // While no submission is in progress, the current OTP is submitted directly.
                // During processing, the OTP flow block is launched instead.
                if (!redemptionOtpViewModel.isProcessing) {
                    redemptionOtpViewModel.submit(redemptionOtpViewModel.currentOtp())
                } else {
                    SessionViewModel.launchDefault(redemptionOtpViewModel, OtpFlowLambda(redemptionOtpViewModel, null))
                }
                Unit
            }
            // Ids 4 and 5 both cancel, so either id can be bound to the same effect.
            4 -> {
                (receiver as RedemptionOtpViewModel).cancel()
                Unit
            }
            5 -> {
                (receiver as RedemptionOtpViewModel).cancel()
                Unit
            }
            6 -> {
                val redemptionOtpViewModel = receiver as RedemptionOtpViewModel
                // Launches the same OTP flow block as id 3, but without checking isProcessing
                // first.
                SessionViewModel.launchDefault(redemptionOtpViewModel, OtpFlowLambda(redemptionOtpViewModel, null))
                Unit
            }
            // Passing null clears the stored result.
            7 -> {
                (receiver as RedemptionOtpViewModel).setResult(null)
                Unit
            }
            // Ids 8 and 11 both launch PromotionPageLoader, while id 10 launches
            // PromotionLoadBlock on the same view model.
            8 -> {
                val promotionDetailViewModel = receiver as PromotionDetailViewModel
                SessionViewModel.launchDefault(promotionDetailViewModel, PromotionPageLoader(promotionDetailViewModel, null))
                Unit
            }
            9 -> {
                ((receiver as PromotionDetailViewModel).navigator() as NavigationHandler).navigateUp()
                Unit
            }
            10 -> {
                val promotionDetailViewModel2 = receiver as PromotionDetailViewModel
                SessionViewModel.launchDefault(promotionDetailViewModel2, PromotionLoadBlock(promotionDetailViewModel2, null))
                Unit
            }
            11 -> {
                val promotionDetailViewModel3 = receiver as PromotionDetailViewModel
                SessionViewModel.launchDefault(promotionDetailViewModel3, PromotionPageLoader(promotionDetailViewModel3, null))
                Unit
            }
            12 -> {
                val registerSuccessViewModel = receiver as RegisterSuccessViewModel
                // When the origin matches WELCOME, the back stack is cleared and the main route
                // opens. Any other origin replaces the current screen with the register route
                // built from an empty argument.
                if (StringUtils.stringEquals(registerSuccessViewModel.origin.value as String?, "WELCOME", true)) {
                    val navigationHandler = registerSuccessViewModel.navigator() as NavigationHandler
                    navigationHandler.setClearStack(true)
                    navigationHandler.navigate(DeepLinkNavigate(MainDestination.INSTANCE.route(), null, false, 6))
                    // Both paths post an empty result under register-success-key after navigating,
                    // so that key is set whichever route was taken.
                    navigationHandler.putResult("", "register-success-key")
                } else {
                    val dialogHost: DialogHost = registerSuccessViewModel.navigator()
                    val deepLinkNavigate = DeepLinkNavigate(RegisterDestination.REGISTER.route(""), null, false, 6)
                    val navigationHandler = dialogHost as NavigationHandler
                    navigationHandler.navigateReplacing(deepLinkNavigate, true)
                    navigationHandler.putResult("", "register-success-key")
                }
                Unit
            }
            // Ids 9, 13 and 14 each navigate up through the receiver's navigator cast to
            // NavigationHandler, differing only in the receiver type.
            13 -> {
                ((receiver as PageViewModel).navigator() as NavigationHandler).navigateUp()
                Unit
            }
            14 -> {
                ((receiver as DetailViewModel).navigator() as NavigationHandler).navigateUp()
                Unit
            }
            15 -> {
                val detailViewModel2 = receiver as DetailViewModel
                // Unlike id 14 on the same receiver type, this launches the screen load block
                // instead of leaving the screen.
                SessionViewModel.launchDefault(detailViewModel2, LoadSuspendLambdaScreen(detailViewModel2, null))
                Unit
            }
            // Ids 16 and 20 both dismiss, and ids 17 and 18 both confirm the selection.
            16 -> {
                (receiver as AreaFilterViewModel).dismiss()
                Unit
            }
            17 -> {
                (receiver as AreaFilterViewModel).confirmSelection()
                Unit
            }
            18 -> {
                (receiver as AreaFilterViewModel).confirmSelection()
                Unit
            }
            19 -> {
                (receiver as AreaFilterViewModel).filterMode.value = StationAreaFilterMode.PROVINCE
                Unit
            }
            20 -> {
                (receiver as AreaFilterViewModel).dismiss()
                Unit
            }
            21 -> {
                (receiver as HomeViewModel).stopShowcase()
                Unit
            }
            // Ids 22 to 24 only log a fixed analytics event each; none of them navigates or
            // changes state on the view model.
            22 -> {
                (receiver as HomeViewModel).eventLogger.log(OilPriceClickedEvent.INSTANCE)
                Unit
            }
            23 -> {
                (receiver as HomeViewModel).eventLogger.log(GreenMilePointClickedEvent.INSTANCE)
                Unit
            }
            24 -> {
                (receiver as HomeViewModel).eventLogger.log(MyTreeClickedEvent.INSTANCE)
                Unit
            }
            25 -> {
                (receiver as PrivilegePresenter).openPrivilege()
                Unit
            }
            26 -> {
                val navigationHandler = (receiver as PrivilegePresenter).navigator() as NavigationHandler
                // Ids 26 and 27 both clear the back stack before navigating, to the register or
                // login route respectively. Each passes WELCOME, the same value id 12 compares
                // against the registration origin.
                navigationHandler.setClearStack(true)
                navigationHandler.navigate(DeepLinkNavigate(RegisterDestination.REGISTER.route("WELCOME"), null, false, 6))
                Unit
            }
            27 -> {
                val navigationHandler = (receiver as PrivilegePresenter).navigator() as NavigationHandler
                navigationHandler.setClearStack(true)
                navigationHandler.navigate(
                    DeepLinkNavigate(
                        LoginDestination.routeWithDefaults(LoginDestination.LOGIN, "WELCOME", false, null, 6),
                        null,
                        false,
                        6
                    )
                )
                Unit
            }
            28 -> {
                (receiver as WelcomeViewModel).isLoading.value = false
                Unit
            }
            else -> {
                // Catches every id not matched above, so any id outside 0 to 28, negatives
                // included, opens the coupon route. It also requires a RedemptionViewModel
                // receiver.
                val dialogHost: DialogHost = (receiver as RedemptionViewModel).navigator()
                val deepLinkNavigate2 = DeepLinkNavigate(MyCouponDestination.INSTANCE.route(), null, false, 6)
                (dialogHost as NavigationHandler).navigate(deepLinkNavigate2)
                Unit
            }
        }
    }
}
