/*
 * Dispatches on an integer kind: each branch casts target and the argument p to the types it
 * expects and returns Unit, a computed value, or an object the caller must keep. Many branches
 * route screen events into view models, where they update observable state, launch coroutine tasks
 * through ViewModelLauncher or launchTask, log analytics events, or navigate through an
 * AppNavigator. Branch 1 works together with OrientationLock: it changes the window bars and
 * orientation and hands the saved values to a lock whose dispose puts them back. Other branches
 * add descriptor elements to a builder, or format indexed entries, collection elements and map
 * entries as strings. A kind paired with a target or argument of the wrong type fails with a
 * ClassCastException at its cast.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import base.ViewModelLauncher
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.presentation.register.ConsentType
import com.galrifen.android.alertnotification.domain.model.NotificationType
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.corecompose.youtube.FullScreenYoutubePlayerActivity
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import effects.EmptyPauseResult
import kotlinx.coroutines.CoroutineStart
import mh.W_2
import mh.b0_2
import mh.o0_2
import mh.p0_2
import navigation.AppNavigator
import navigation.ChallengeDetailRoute
import navigation.LoginRoute
import navigation.NavigationRequest
import navigation.RegisterRoute
import navigation.VerifyOtpRoute
import navigationutil.NavigatorUtils
import okio.ForwardingFileSystem
import okio.Path
import promotion.Promotion
import uistate.Success
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object the
 * selected callback works on.
 */
public class ActionHandler(
    public val target: Any?,
    public val kind: Int,
) : (Any?) -> Any? {

    /**
     * The argument p is cast separately in each branch; kinds 9, 11, 12, 15, 16 and 17 never read
     * it, so any value may be passed for them.
     */
    public override operator fun invoke(p: Any?): Any? {
        // Kinds 0 through 21 have their own branches; any other value, negatives included, falls
        // to the final branch that formats a map entry.
        when (this.kind) {
            0 -> {
                // The chosen spec goes back to the calling activity under the
                // "EXTRA_KEY_YOUTUBE_SPEC" extra; setResult runs before finish so that RESULT_OK
                // and this intent are what the caller receives.
                val spec = p as FullscreenSpec
                Intent().apply {
                    putExtra("EXTRA_KEY_YOUTUBE_SPEC", spec)
                }.let { result ->
                    (this.target as FullScreenYoutubePlayerActivity).setResult(Activity.RESULT_OK, result)
                }
                (this.target as FullScreenYoutubePlayerActivity).finish()
                return Unit
            }
            1 -> {
                // Branch 1 returns an OrientationLock rather than Unit; the caller has to keep it
                // and call dispose to get the previous orientation and bar behaviour back.
                val activity = this.target as b.j;
                // This value is read before the orientation changes below, and OrientationLock
                // later passes it back to setRequestedOrientation.
                val requestedOrientation = activity.requestedOrientation;
                activity.setRequestedOrientation(-1);
                // A Ref holder lets the nested lambda fill in the saved value and share it with
                // OrientationLock; it stays null when there is no window, and dispose then passes
                // 1 instead.
                val savedState = Ref.ObjectRef<Int?>();
                val window = activity.window;

                // With a null window there is no controller, so only the orientation changes here
                // and dispose skips the bar restore.
                val insetsController = if (window != null) {
                    val decorView = window.decorView;
                    k2.j(window, decorView);
                } else null;

                insetsController?.let { controller ->
                    val systemBars = 7;
                    val behavior = 2;
                    (controller.b as wc.b_2).let { impl ->
                        impl.k(systemBars);
                        // The value from i() is read between k(systemBars) and s(behavior) and
                        // kept for dispose, which calls t(7) and then s with this value on the
                        // same object.
                        savedState.element = impl.i();
                        impl.s(behavior);
                    };
                };

                return OrientationLock(insetsController, activity, requestedOrientation, savedState);
            }
            2 -> {
                // Branch 2 handles notification settings; events without data are matched by
                // equality and events that carry data are matched by type.
                val event = p as notificationsetting.NotificationSettingEvent
                val viewModel = this.target as notificationsetting.NotificationSettingViewModel

                when {
                    // LoadSettings wraps NotificationSettingAction kind 3 in a LoadingTask with
                    // true, while every update event below wraps its task with false.
                    event == notificationsetting.LoadSettings -> {
                        val action = notificationaction.NotificationSettingAction(viewModel, 3)
                        viewModel.launchTask(
                            CoroutineStart.DEFAULT,
                            notificationsetting.LoadingTask(viewModel, true, action, null)
                        )
                    }

                    event == notificationsetting.CloseClicked -> {
                        (viewModel.navigator() as AppNavigator).navigateBack()
                    }

                    event is notificationsetting.AllNotificationsToggled -> {
                        val optIn = event.enabled
                        val task = notificationsetting.UpdateAllTask(viewModel, optIn, 0)
                        viewModel.launchTask(
                            CoroutineStart.DEFAULT,
                            notificationsetting.LoadingTask(viewModel, false, task, null)
                        )
                    }

                    // The type and flag are stored on the view model before the update starts, so
                    // a later RetryConfirmed can repeat the same request.
                    event is notificationsetting.NotificationToggled -> {
                        val notificationType = event.type
                        val isEnabled = event.enabled
                        viewModel.selectedType.setValue(notificationType)
                        viewModel.selectedEnabled.setValue(isEnabled)
                        val task = notificationsetting.UpdateTypeTask(viewModel, notificationType, isEnabled, 0)
                        viewModel.launchTask(
                            CoroutineStart.DEFAULT,
                            notificationsetting.LoadingTask(viewModel, false, task, null)
                        )
                    }

                    // Retry hides the confirm dialog and sends the last stored type and flag
                    // again; if no type was ever stored, only the dialog is hidden. Example: a
                    // toggle of one type to false, followed by RetryConfirmed, launches
                    // UpdateTypeTask with that type and false once more.
                    event is notificationsetting.RetryConfirmed -> {
                        viewModel.showConfirmDialog.setValue(false)
                        (viewModel.selectedType.getValue() as NotificationType?)?.let { currentType ->
                            val currentToggleEnabled = viewModel.selectedEnabled.getValue() as Boolean
                            viewModel.selectedType.setValue(currentType)
                            viewModel.selectedEnabled.setValue(currentToggleEnabled)
                            val task = notificationsetting.UpdateTypeTask(viewModel, currentType, currentToggleEnabled, 0)
                            viewModel.launchTask(
                                CoroutineStart.DEFAULT,
                                notificationsetting.LoadingTask(viewModel, false, task, null)
                            )
                        }
                    }

                    event is notificationsetting.DialogDismissed -> {
                        viewModel.showConfirmDialog.setValue(false)
                    }

                    // OpenSettings goes through ViewModelLauncher.launch instead of launchTask, so
                    // no LoadingTask wrapper is used.
                    event == notificationsetting.OpenSettings -> {
                        ViewModelLauncher.launch(viewModel, notificationsetting.OpenSettingsTask(viewModel, null))
                    }

                    // Both result dialogs are cleared together, whichever one was showing.
                    event == notificationsetting.ResultDialogDismissed -> {
                        viewModel.showSuccessDialog.setValue(false)
                        viewModel.showErrorDialog.setValue(false)
                    }

                    else -> {
                        // Any event not matched above throws A3.c_2(14); branches 18, 19 and 20
                        // end with the same throw.
                        throw A3.c_2(14)
                    }
                }
                return Unit
            }
            3 -> {
                // Branch 3 passes the chosen language to ChangeLanguageTask and returns straight
                // away, without waiting for the task.
                val selectedLanguage = p as SupportedLanguage
                val viewModel = this.target as language.LanguageViewModel
                ViewModelLauncher.launch(viewModel, language.ChangeLanguageTask(viewModel, selectedLanguage, null))
                return Unit
            }
            4 -> {
                val builder = p as kh.a_2
                // Branch 4 adds two elements to the builder p, "type" first and then "value", and
                // finally sets builder.b to wg.t_2.b.
                kh.a_2.a(builder, "type", o0_2.b)
                // The name joins the fixed "kotlinx.serialization.Polymorphic<" prefix, the result
                // of c() on the target's a field, and ">".
                val serialName = "kotlinx.serialization.Polymorphic<" +
                    ((this.target as ih.c_2).a as kotlin.jvm.internal.e_2).c() + ">"
                val serialKind = kh.c_2.d
                val typeParameters = arrayOf<kh.f_2>()
                // Both checks throw IllegalArgumentException with the messages shown, before
                // elementBuilder exists; when one throws, p keeps only the "type" element added
                // above.
                if (Tg.o_2.a0(serialName)) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                if (serialKind == kh.i.c) {
                    throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                }
                val elementBuilder = kh.a_2(serialName)
                // elementCount is read right after kh.a_2(serialName) is constructed, so it
                // reflects the new builder's c at that moment.
                val elementCount = elementBuilder.c.size
                val typeParameterList = wg.l_2.V(typeParameters)
                kh.a_2.a(builder, "value", kh.g_2(serialName, serialKind, elementCount, typeParameterList, elementBuilder))
                builder.b = wg.t_2.b
                return Unit
            }
            5 -> {
                val index = p as Int
                val descriptor = this.target as kh.g_2
                // Branch 5 returns "name: text" for one index, pairing f[index] with a() of
                // g[index]; an index outside f or g throws.
                return descriptor.f[index] + ": " + descriptor.g[index].a()
            }
            6 -> {
                val it = p as kh.a_2
                // Branch 6 copies b from the W_2 target onto the builder p.
                it.b = (this.target as W_2).b
                return Unit
            }
            7 -> {
                val index = p as Int
                val descriptor = this.target as b0_2
                // Branch 7 builds the same "name: text" form as branch 5, reading e[index] and
                // g(index) instead.
                return descriptor.e[index] + ": " + descriptor.g(index).a()
            }
            8 -> {
                val builder = p as kh.a_2
                val serializer = this.target as p0_2
                // Branch 8 adds three elements in order, "first", "second" and "third", taking the
                // descriptors of the p0_2 fields a, b and c respectively.
                kh.a_2.a(builder, "first", serializer.a.getDescriptor())
                kh.a_2.a(builder, "second", serializer.b.getDescriptor())
                kh.a_2.a(builder, "third", serializer.c.getDescriptor())
                return Unit
            }
            9 -> {
                // Branch 9 ignores p and returns the target itself, after checking its type.
                return this.target as p0.c_2
            }
            10 -> {
                // Branch 10 forwards p unchanged to onAction.
                val action = p as screenaction.ScreenAction
                (this.target as screenaction.ScreenViewModel).onAction(action)
                return Unit
            }
            11 -> {
                val viewModel = this.target as resumerefresh.RefreshViewModel
                // Branch 11 starts a refresh and returns an EmptyPauseResult at once, without
                // waiting for the task's outcome.
                ViewModelLauncher.launch(viewModel, resumerefresh.RefreshTask(viewModel, null))
                return EmptyPauseResult()
            }
            12 -> {
                val viewModel = this.target as promotiondetail.PromotionDetailViewModel
                // The "pmt_detail_viewed" event is logged only when uiState is Success and its
                // data is a Promotion; in every other case nothing is logged and an
                // EmptyPauseResult is still returned.
                val uiState = viewModel.uiState.getValue()

                if (uiState is Success) {
                    val promotion = uiState.data as? Promotion
                    if (promotion != null) {
                        // The name sent is Tg.o_2.s0(100, promotion.name), and the type text comes
                        // from promotion.types through wg.m_2.a0 with ", " and a TextMapper(28).
                        val promotionName = Tg.o_2.s0(100, promotion.name)
                        val promotionType = wg.m_2.a0(promotion.types, ", ", null, null, formatting.TextMapper(28), 30)

                        unnamed.AnalyticsEvent("pmt_detail_viewed").apply {
                            val params = bundle as Bundle
                            params.putString("promotion_id", viewModel.promotionId)
                            params.putString("promotion_name", promotionName)
                            params.putString("promotion_type", promotionType)
                            // promotion_status is always written as null, so the bundle holds that
                            // key with no value.
                            params.putString("promotion_status", null)
                        }.let(viewModel.analyticsLogger::log)
                    }
                }
                return EmptyPauseResult()
            }
            13 -> {
                val scope = p as C.i
                // Branch 13 adds rows to the scope p in a fixed order: section 0, section 1, the
                // description text if present, section 2 and section 3, each with its own integer
                // literal passed to Z.f_2.
                val item = this.target as Promotion
                C.i.p(scope, null, Z.f_2(1706511735, promotiondetail.PromotionDetailSection(item, 0), true), 3)
                C.i.p(scope, null, Z.f_2(-613870368, promotiondetail.PromotionDetailSection(item, 1), true), 3)
                // A null description skips this row, so the scope then gets four rows instead of
                // five.
                item.description?.let { C.i.p(scope, null, Z.f_2(-443097449, components.TextContent(it, 11), true), 3) }
                C.i.p(scope, null, Z.f_2(-1879746753, promotiondetail.PromotionDetailSection(item, 2), true), 3)
                C.i.p(scope, null, Z.f_2(1149344158, promotiondetail.PromotionDetailSection(item, 3), true), 3)
                return Unit

            }
            14 -> {
                // Branch 14 forwards the target and path to ForwardingFileSystem.a and returns its
                // result.
                return ForwardingFileSystem.a(this.target as ForwardingFileSystem, p as Path)
            }
            15 -> {
                // Branches 15 and 16 ignore both p and target; they differ only in the 2 or 1
                // passed to Nf.h_2.j.
                return D.d_2(Nf.h_2.j(2));
            }
            16 -> {
                return D.d_2(Nf.h_2.j(1))
            }
            17 -> {
                val promotionsViewModel = this.target as promotionlist.PromotionListViewModel
                // Branch 17 logs the landing-view event every time it runs and returns an
                // EmptyPauseResult.
                unnamed.AnalyticsEvent("pmt_landing_viewed").also(promotionsViewModel.analyticsLogger::log)
                return EmptyPauseResult()
            }

            18 -> {
                val event = p as mytreelogin.MyTreeLoginEvent
                val viewModel = this.target as mytreelogin.MyTreeLoginViewModel

                when {
                    // RegisterClicked and CloseClicked only navigate, while LoginClicked also logs
                    // "mytree_login_clicked" before it moves to the login route.
                    event == mytreelogin.RegisterClicked -> {
                        val registerRoute = RegisterRoute.route()
                        (viewModel.navigator() as AppNavigator).navigate(NavigationRequest(registerRoute))
                    }

                    event == mytreelogin.LoginClicked -> {
                        unnamed.AnalyticsEvent("mytree_login_clicked").also(viewModel.analyticsLogger::log)

                        val navigator = viewModel.navigator()
                        val loginRoute = LoginRoute.route()
                        (navigator as AppNavigator).navigate(NavigationRequest(loginRoute))
                    }

                    event == mytreelogin.CloseClicked -> {
                        (viewModel.navigator() as AppNavigator).navigateBack()
                    }

                    else -> {
                        throw A3.c_2(14)
                    }
                }

                return Unit
            }

            19 -> {
                val event = p as mytree.MyTreeEvent
                val viewModel = this.target as mytree.MyTreeViewModel

                // Branch 19 matches by type, so each listed event class is handled whatever its
                // field values are.
                when (event) {
                    is mytree.RefreshStateChanged -> {
                        viewModel.setRefreshing(event.refreshing)
                    }

                    is mytree.PullToRefresh -> {
                        // Pull-to-refresh clears the refreshing flag at once and then starts
                        // StatsRefreshTask; only RefreshStateChanged sets the flag from an event
                        // value.
                        viewModel.setRefreshing(false)
                        ViewModelLauncher.launch(viewModel, mytree.StatsRefreshTask(viewModel, null))
                    }

                    is mytree.SignUpClicked -> {
                        val registerRoute = RegisterRoute.route()
                        viewModel.showBottomSheet.setValue(false)
                        (viewModel.navigator() as AppNavigator).navigate(NavigationRequest(registerRoute))
                    }

                    is mytree.BottomSheetOpened -> {
                        viewModel.showBottomSheet.setValue(true)
                    }

                    is mytree.TooltipToggled -> {
                        viewModel.showTooltip.setValue(event.visible)
                    }

                    is mytree.ErrorDialogDismissed -> {
                        viewModel.showErrorDialog.setValue(false)
                    }

                    is mytree.RewardDialogDismissed -> {
                        viewModel.setRewardDialogVisible(false)
                    }

                    is mytree.InfoDialogDismissed -> {
                        viewModel.showInfoDialog.setValue(false)
                    }

                    is mytree.MissionClicked -> {
                        // Navigation happens only when statsState holds a Success whose data gives
                        // a non-null missionId; in any other state the click does nothing and the
                        // bottom sheet stays open.
                        val success = viewModel.statsState.getValue() as? Success
                        if (success != null) {
                            val stats = success.data as MyTreeStatsProgress?
                            stats?.missionId()?.let { challengeId ->
                                viewModel.showBottomSheet.setValue(false);
                                val challengeDetailRoute = ChallengeDetailRoute.route(challengeId)
                                (viewModel.navigator() as AppNavigator).navigate(NavigationRequest(challengeDetailRoute))
                            }
                        }
                    }

                    is mytree.NavigateBackClicked -> {
                        // When pollingJob exists it gets a(null) before the back navigation; when
                        // it is null, only the navigation runs.
                        viewModel.pollingJob?.a(null)
                        (viewModel.navigator() as AppNavigator).navigateBack()
                    }

                    is mytree.MissionPopupViewed -> {
                        // The mission name from the event is stored under "mission_name" in the
                        // event's bundle before logging.
                        unnamed.AnalyticsEvent("mytree_mission_popup_viewed").apply {
                            (bundle as Bundle).putString("mission_name", event.missionName)
                        }.let(viewModel.analyticsLogger::log)
                    }

                    else -> {
                        throw A3.c_2(14)
                    }
                }

                return Unit
            }

            20 -> {
                val event = p as register.RegisterEvent
                val viewModel = this.target as register.RegisterViewModel

                when (event) {
                    register.BackPressed -> {
                        (viewModel.navigator() as AppNavigator).navigateBack()
                    }

                    register.SubmitClicked -> {
                        ViewModelLauncher.launch(viewModel, register.SubmitTask(viewModel, null))
                    }

                    register.DialogConfirmed -> {
                        // The destination is taken from dialogState before setDialog(null) is
                        // called, and the choice below uses that saved value.
                        val dialogDestination = (viewModel.dialogState.value as registerdialog.RegisterDialog?)?.destination
                        viewModel.setDialog(null)

                        // A null dialog, or a destination other than LOGIN or REGISTER, closes the
                        // dialog without navigating.
                        when (dialogDestination) {
                            DialogDestinationType.LOGIN -> {
                                (viewModel.navigator() as AppNavigator).navigateBack();
                            }

                            DialogDestinationType.REGISTER -> {
                                val navigator = NavigatorUtils.toAppNavigator(viewModel.navigator())
                                // REGISTER opens OTP verification with otpMobileNumber cast to
                                // String, so a null number fails the cast before any navigation.
                                val mobileNumber = viewModel.otpMobileNumber.value
                                val verifyOtpRoute =
                                    VerifyOtpRoute.route(mobileNumber as String)
                                navigator.navigate(NavigationRequest(verifyOtpRoute))
                            }

                            else -> Unit
                        }
                    }

                    is register.MobileNumberChanged -> {
                        // Only digit characters are kept, and a result longer than 13 digits goes
                        // through Tg.o_2.s0(13, digits) before it is stored. Example: "+62
                        // 812-3456" keeps "628123456", nine digits, which is stored as is.
                        val builder = StringBuilder();
                        val input = event.value;
                        for (index in 0 until input.length) {
                            val charAt = input[index];
                            if (Character.isDigit(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        val digits = builder.toString();
                        val mobileNumber = if (digits.length > 13) Tg.o_2.s0(13, digits) else digits;
                        viewModel.mobileNumberInput.setValue(mobileNumber);
                        // The error is cleared only when mobileNumber() is at least 13 characters
                        // long; a shorter number leaves the current error unchanged.
                        if (viewModel.mobileNumber().length >= 13) {
                            viewModel.mobileNumberError.setValue("");
                        }
                    }

                    is register.ConsentChecked -> {
                        // Checking or unchecking consent always clears the consent error, whatever
                        // the new value is.
                        viewModel.consentAccepted.setValue(event.checked);
                        viewModel.consentError.setValue(false);
                    }

                    register.PrivacyPolicyClicked -> {
                        // The privacy and terms links both start LoadConsentTask and differ only
                        // in the ConsentType passed.
                        ViewModelLauncher.launch(viewModel, register.LoadConsentTask(viewModel, ConsentType.PRIVACY, null));
                    }

                    register.TermsClicked -> {
                        ViewModelLauncher.launch(viewModel, register.LoadConsentTask(viewModel, ConsentType.TERMS, null));
                    }

                    register.TermsDetailClicked -> {
                        val consentType = ConsentType.TERMS;
                        // Terms detail sets consentDetail directly from ConsentType.TERMS and
                        // wg.t_2.b, without launching a task.
                        viewModel.consentDetail.setValue(vg.h_2(consentType, wg.t_2.b));
                    }

                    register.ErrorDismissed -> {
                        viewModel.showError.setValue(false);
                    }

                    else -> {
                        throw A3.c_2(14)
                    }
                }

                return Unit
            }

            21 -> {
                // Branch 21 formats one collection element; an element that is the target
                // collection itself prints as "(this Collection)", so printing does not recurse
                // into it, and a null element prints "null".
                return if (p === this.target as wg.a_2) "(this Collection)" else p.toString()
            }

            else -> {
                // Every other kind formats p as "key=value"; a key or value that is the target map
                // itself prints "(this Map)", and null parts print "null". Example: key "a" with
                // the map as its value gives "a=(this Map)".
                val entry = p as Map.Entry<*, *>
                val map = this.target as wg.f_2
                val builder = StringBuilder()

                return builder.append(entry.key.let { k -> if (k === map) "(this Map)" else k.toString() })
                    .append('=')
                    .append(entry.value.let { v -> if (v === map) "(this Map)" else v.toString() })
                    .toString()
            }
        }
    }
}
