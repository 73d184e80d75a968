/*
 * Draws one of many Jetpack Compose screen bodies, chosen by an integer kind that is fixed at
 * construction together with a single target object. Compose calls invoke with a composer and
 * change bits. Each branch first skips when Compose allows it, then casts the target to the type
 * that branch needs. It then remembers callbacks bound to that object, reads the target's current
 * state values and hands everything to a screen composable. The larger branches live in private
 * render methods that follow the same steps, and any kind without its own case falls to the
 * register OTP screen.
 */
package app.compose.content;

import account.ui.AccountActionReference;

import app.deferred.ActionDispatcher;
import app.deferred.ActionDispatcher2;
import app.deferred.MultiActionInvoker;

import app.ui.screen.EffectLambda;

import app.stationmap.areafilter.AreaFilterViewModel;
import app.stationmap.areafilter.FilterEventHandler;

import helpers.AppHelpers;

import app.redemption.ui2.SearchViewModelAction;

import app.survey.ScreenViewModel;
import transaction.TransactionCallback;
import app.survey.TransactionViewModel;

import R.ComposableHelpersKt;
import androidx.compose.runtime.Composer;
import R.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import R.ImmutableList;
import runtime.LandingScreen;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.home.HomeViewModel;
import app.home.RateAppAction;
import app.home.TutorialSeenSuspendLambda;

import media.VideoMediaItem;

import androidx.compose.material3.V0_2;
import androidx.compose.material3.p2_2;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.text.W_2;
import androidx.media3.exoplayer.ExoPlayer;

import com.galrifen.android.account.domain.faq.FaqAllEntity;
import com.galrifen.android.account.domain.howto.HowToMenuEntity;
import com.galrifen.android.account.presentation.GeneralOtpErrorType;
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem;
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoPlayerActivity;
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec;
import com.galrifen.android.corecompose.videoplayer.VideoPlayerKt;
import com.galrifen.android.corecompose.youtube.FullScreenYoutubePlayerActivity;
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType;
import com.galrifen.android.stationmap.presentation.filter.area.StationAreaFilterMode;
import com.google.android.gms.internal.measurement.u1;
import com.google.android.gms.measurement.internal.C_2;

import playback.VideoPlayerHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reflect.PrivacyPolicyAction;

import basics.Pair2;
import basics.Unit;

import common.CouponDetailScreens;
import common.ResourceHelpers;
import app.compose.util.ScreenHelper;
import common.YoutubeScreens;

import app.mytree.ui.MyTreeScreens;
import featureui.SurveyScreens;

import uistate.ScreenEvent;
import uistate.UiState;
import uistate.UiStateSuccess;

import app.address2.UserAddress;

import subaddress.SubAddressAction;
import subaddress.SubAddressInputAction;
import app.ui.address.SubAddressViewModel;

import challengetransaction.ChallengeTransactionAction;
import challengetransaction.ChallengeTransactionDetailViewModel;

import challengetransactionui.ChallengeTransactionScreens;

import theme.TextStyles;

import login.LoginViewModel;

import app.dispatch2.CallbackDispatcher;

import app.account.login.LoginErrorDetail;

import loginui.LoginScreens;

import app.login.ActionReference;
import membercard.LoginViewModel2;

import jobrefs.JobActionReference;

import account.error.BaseErrorType;
import otp.OtpLoginViewModel;
import account.error.RegisterViewModel;

import featurescreens.FeatureScreens;

import modifier.FillMaxSize;
import androidx.compose.ui.Modifier;

import graphics.ColorValue;

import painting.Painter;

import lambdas.ComposableLambdas;

import app.reward.ui.ClearLoadingContinuation;
import app.reward.ui.PaddingValuesLambda;
import app.reward.ui.RetryAction;
import app.reward.ui.StationMapViewModel;

import pointpay.PointPayComposables;

import sheetcontent.ScreenComposables;

import images.DecodeSource;

import app.account.errors.FormState;

import app.ui3.KekDecryptor;

import app.tier.ImageUrl;
import app.tier.ImageUrlResult;

import app.ui.compose3.ComposeHelpers;

import app.accesslink.WebViewViewModel;

import app.transaction.survey.TransactionOtpViewModel;

import transactionotp.TransactionRetryViewModel;

import notification.NotificationItem;

import screens.ComposeScreens;

import app.reward.coupon.CouponDetailViewModel;
import coupondetail.CouponModal;
import app.reward.coupon.CouponState;

import app.coupon.ui.ActionFunctionRef;

import coupon.CouponDetailEntity;

import koinscope.Scope2;
import koincompose.ViewModelExtensions;
import koinparams.ExtrasHolder;
import koinvm.AddressKeyboardFactory;

import app.bitmap.BitmapRecycler;

import intents.IntentCompatHelper;

import ui.CrashReporter;

import playerbase.PlayerController;

import app.session.LocaleActivity;

import youtube.ActionHandler;
import youtube.YoutubeSpec;

import app.ui.components.UiComponents;

import app.challenge.ui.ChallengeViewModel;

import challengestate.ChallengeListState;

import app.analytics2.ScreenComposablesKt;

import app.station.ui.StationScreensKt;

import java.time.LocalDate;
import java.util.List;

/* Composable content lambda; kind selects which screen body is drawn for the target. */
public final class ScreenContentRenderer implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 25 have their own cases. Any other value,
     * negatives included, reaches the default branch, which draws the register OTP screen. The
     * field is final, so one renderer always draws the same body for its whole life.
     */
    public final int kind;
    /**
     * The one object the chosen branch reads from. Its runtime type must match the branch's cast,
     * which may be a view model, a painter, a state holder, an entity, an enum value or an
     * activity; otherwise invoke throws ClassCastException. Kinds 13, 17, 20 and 22 tolerate null:
     * they draw nothing, the non-mission tab, or an empty title.
     */
    public final Object target;

    /**
     * Stores the pair without checking that kind and target agree. A mismatch only surfaces as a
     * ClassCastException the first time invoke runs the matching branch.
     */
    public ScreenContentRenderer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both parameters arrive as plain Objects and are cast on entry: the first to Composer and the
     * second to Number for its int value. Passing anything else throws before any drawing happens.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedBits) {
        // Kind 15 falls back to this value when no video URL is available, so the media item
        // builder receives the empty string instead of null.
        String emptyText = "";
        // Base modifier for kinds 3, 4 and 6, which size it to 32, 24 and 40 through
        // DpModifiers.size to get their icon or image box.
        FillMaxSize fillMaxSize = FillMaxSize.INSTANCE;
        // Shared scratch slot for two branches. Kind 15 stores the video URL here and kind 20
        // stores the FAQ title, and each reads it back a few lines later.
        String titleText = null;
        // Presence flag that works alongside titleText and stays null until a branch finds
        // something. While it is still null, kind 15 feeds the empty URL, kind 20 draws the empty
        // title, and kind 16 finishes its activity.
        Object resolved = null;
        // Compose's marker for a slot that has never been written. Every remembered value below is
        // compared with it by identity to detect the first composition of that slot.
        LandingScreen sentinel = ComposerCompanion.EMPTY;
        // Every branch returns this singleton, including the early exits taken when Compose lets
        // the body skip.
        Unit unitResult = Unit.INSTANCE;
        // The field is read once into a local, and every case works from this copy.
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Skip rule shared by every branch. When the low two bits of the change mask equal
                // 2 and the composer reports it is skipping, the body does not run. For example, a
                // mask of 6 gives 6 & 3 = 2 and may skip, while masks of 0, 1 or 3 always draw.
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        // skipToGroupEnd moves the composer past this group's recorded content, so
                        // the output from the previous pass is kept instead of being rebuilt.
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 0 draws the redemption OTP screen. The target must be a
                // RedemptionOtpViewModel.
                RedemptionOtpViewModel viewModel = (RedemptionOtpViewModel) target;
                // Read on every pass, so the input shows whatever OTP text the view model holds at
                // that moment.
                String otpText = viewModel.getOtpText();
                ComposerImpl implLocal = (ComposerImpl) composer;
                // Opens a replaceable group around one remember slot. Each startReplaceGroup in
                // this file is paired with end(false) before the next one opens; an unpaired call
                // would leave the composer's group structure unbalanced.
                implLocal.startReplaceGroup(5004770);
                // The callback is rebuilt only when a different view model instance arrives or the
                // slot is still empty. Otherwise the stored object is reused, so the callback
                // keeps the same identity across recompositions and screens comparing it see no
                // change.
                boolean updateOtpChanged = implLocal.changedInstance(viewModel);
                Object updateOtpCached = implLocal.rememberedValue();
                if (updateOtpChanged || updateOtpCached == sentinel) {
                    // Function reference to updateOtpText. Its leading 1 matches the single String
                    // parameter in the signature; the no-argument references further down pass 0
                    // in that position.
                    ActionDispatcher2 updateOtpRef = new ActionDispatcher2(1, viewModel, RedemptionOtpViewModel.class, "updateOtpText", "updateOtpText(Ljava/lang/String;)V", 0, 3);
                    // Writes the new reference into the slot, so the next pass finds it and skips
                    // construction.
                    implLocal.updateRememberedValue(updateOtpRef);
                    updateOtpCached = updateOtpRef;
                }
                // The slot value is cast first to PrivacyPolicyAction and then to Function1.
                // Whatever is stored here must implement both types, or the cast throws.
                PrivacyPolicyAction updateOtpFunction = (PrivacyPolicyAction) updateOtpCached;
                implLocal.end(false);
                Function1 onOtpChange = (Function1) updateOtpFunction;
                // Reads the timer holder's current int, so the screen gets a plain number for this
                // pass rather than the holder itself.
                int timer = ((ImmutableList) viewModel.timerState).getIntValue();
                implLocal.startReplaceGroup(5004770);
                boolean popChanged = implLocal.changedInstance(viewModel);
                Object popCached = implLocal.rememberedValue();
                if (popChanged || popCached == sentinel) {
                    // Back-navigation reference with no arguments, bound to the same view model
                    // and cached in its own slot by the same identity test.
                    ActionDispatcher popRef = new ActionDispatcher(0, viewModel, RedemptionOtpViewModel.class, "popToPreviousScreen", "popToPreviousScreen()V", 0, 5);
                    implLocal.updateRememberedValue(popRef);
                    popCached = popRef;
                }
                PrivacyPolicyAction popFunction = (PrivacyPolicyAction) popCached;
                implLocal.end(false);
                Function0 onBack = (Function0) popFunction;
                implLocal.startReplaceGroup(5004770);
                boolean requestOtpChanged = implLocal.changedInstance(viewModel);
                Object requestOtpCached = implLocal.rememberedValue();
                if (requestOtpChanged || requestOtpCached == sentinel) {
                    // Assigned straight to the cached variable. This has the same effect as the
                    // two-step form used for the slots above.
                    requestOtpCached = new ActionDispatcher(0, viewModel, RedemptionOtpViewModel.class, "requestNewOtp", "requestNewOtp()V", 0, 6);
                    implLocal.updateRememberedValue(requestOtpCached);
                }
                PrivacyPolicyAction requestOtpFunction = (PrivacyPolicyAction) requestOtpCached;
                implLocal.end(false);
                Function0 onRequestNewOtp = (Function0) requestOtpFunction;
                implLocal.startReplaceGroup(5004770);
                boolean hideErrorChanged = implLocal.changedInstance(viewModel);
                Object hideErrorCached = implLocal.rememberedValue();
                if (hideErrorChanged || hideErrorCached == sentinel) {
                    // Reference that closes the error dialog, cached separately so a change to any
                    // other callback never rebuilds it.
                    hideErrorCached = new ActionDispatcher(0, viewModel, RedemptionOtpViewModel.class, "hideErrorDialog", "hideErrorDialog()V", 0, 7);
                    implLocal.updateRememberedValue(hideErrorCached);
                }
                PrivacyPolicyAction hideErrorFunction = (PrivacyPolicyAction) hideErrorCached;
                implLocal.end(false);
                // The remaining inputs are read from state holders inside the argument list. Each
                // read happens during this pass, so a later change to the general error, the
                // dialog state or the event makes this body run again with fresh values.
                ComposeScreens.redemptionOtpScreen(otpText, onOtpChange, timer, onBack, onRequestNewOtp, (Function0) hideErrorFunction, viewModel.getOtpRef(), viewModel.getMaskedPhone(), viewModel.isResendEnabled(), (GeneralOtpErrorType) ((MutableState) viewModel.generalError).getValue(), (RedemptionOtpDialogState) viewModel.dialogState.getValue(), (ScreenEvent) viewModel.event.getValue(), implLocal, 0);
                return unitResult;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 1: the target must be a FormState. Its errorImage resource id becomes a
                // painter through ResourceHelpers.painterResource and is drawn with a fixed
                // content description.
                DecodeSource.image(ResourceHelpers.painterResource(((FormState) target).errorImage, 0, composer), "Login error image", null, null, null, 0.0f, null, composer, 48, 124);
                return unitResult;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 2 draws the station map's area filter screen from an AreaFilterViewModel.
                AreaFilterViewModel viewModel = (AreaFilterViewModel) target;
                // Reading the mode through getValue ties this body to later mode changes, such as
                // moving between the province and district lists.
                StationAreaFilterMode filterMode = (StationAreaFilterMode) viewModel.filterMode.getValue();
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(5004770);
                boolean provinceChanged = implLocal.changedInstance(viewModel);
                Object provinceCached = implLocal.rememberedValue();
                if (provinceChanged || provinceCached == sentinel) {
                    // One-argument reference to selectProvince, handed to the screen as a
                    // Function1 that receives the chosen province.
                    FilterEventHandler provinceRef = new FilterEventHandler(1, viewModel, AreaFilterViewModel.class, "selectProvince", "selectProvince(Lcom/galrifen/android/stationmap/domain/model/filter/ProvinceEntity;Z)V", 0, 0);
                    implLocal.updateRememberedValue(provinceRef);
                    provinceCached = provinceRef;
                }
                Function1 onSelectProvince = (Function1) provinceCached;
                implLocal.end(false);
                implLocal.startReplaceGroup(5004770);
                boolean districtChanged = implLocal.changedInstance(viewModel);
                Object districtCached = implLocal.rememberedValue();
                if (districtChanged || districtCached == sentinel) {
                    // Same pattern for selectDistrict, kept in its own slot so province and
                    // district handlers are cached independently.
                    FilterEventHandler districtRef = new FilterEventHandler(1, viewModel, AreaFilterViewModel.class, "selectDistrict", "selectDistrict(Lcom/galrifen/android/stationmap/domain/model/filter/DistrictEntity;Z)V", 0, 1);
                    implLocal.updateRememberedValue(districtRef);
                    districtCached = districtRef;
                }
                Function1 onSelectDistrict = (Function1) districtCached;
                implLocal.end(false);
                implLocal.startReplaceGroup(5004770);
                boolean backChanged = implLocal.changedInstance(viewModel);
                Object backCached = implLocal.rememberedValue();
                if (backChanged || backCached == sentinel) {
                    // Three no-argument references follow: leave the screen, go back to the
                    // province list, and retry. Each lives in its own group and slot.
                    ActionDispatcher backRef = new ActionDispatcher(0, viewModel, AreaFilterViewModel.class, "onBack", "onBack()V", 0, 18);
                    implLocal.updateRememberedValue(backRef);
                    backCached = backRef;
                }
                PrivacyPolicyAction backFunction = (PrivacyPolicyAction) backCached;
                implLocal.end(false);
                implLocal.startReplaceGroup(5004770);
                boolean backToProvinceChanged = implLocal.changedInstance(viewModel);
                Object backToProvinceCached = implLocal.rememberedValue();
                if (backToProvinceChanged || backToProvinceCached == sentinel) {
                    ActionDispatcher backToProvinceRef = new ActionDispatcher(0, viewModel, AreaFilterViewModel.class, "backToSelectProvince", "backToSelectProvince()V", 0, 19);
                    implLocal.updateRememberedValue(backToProvinceRef);
                    backToProvinceCached = backToProvinceRef;
                }
                PrivacyPolicyAction backToProvinceFunction = (PrivacyPolicyAction) backToProvinceCached;
                implLocal.end(false);
                // Unboxed straight from the state value, so a null in the loading holder would
                // throw NullPointerException here.
                boolean isLoading = (Boolean) viewModel.isLoading.getValue();
                implLocal.startReplaceGroup(5004770);
                boolean retryChanged = implLocal.changedInstance(viewModel);
                Object retryCached = implLocal.rememberedValue();
                if (retryChanged || retryCached == sentinel) {
                    ActionDispatcher retryRef = new ActionDispatcher(0, viewModel, AreaFilterViewModel.class, "onRetry", "onRetry()V", 0, 20);
                    implLocal.updateRememberedValue(retryRef);
                    retryCached = retryRef;
                }
                PrivacyPolicyAction retryFunction = (PrivacyPolicyAction) retryCached;
                implLocal.end(false);
                // Passed through as read; null when the holder has no error.
                Throwable error = (Throwable) viewModel.error.getValue();
                Function0 onBack = (Function0) backFunction;
                Function0 onBackToProvince = (Function0) backToProvinceFunction;
                Function0 onRetry = (Function0) retryFunction;
                // Passes the view model's province and district data, selections and queries
                // directly, together with the mode, the cached handlers, the loading flag and the
                // error read above.
                StationScreensKt.areaFilterScreen(viewModel.provinces, viewModel.districts, viewModel.selectedProvince, viewModel.selectedDistrict, viewModel.provinceQuery, viewModel.districtQuery, filterMode, onSelectProvince, onSelectDistrict, onBack, onBackToProvince, onRetry, isLoading, error, implLocal, 0);
                return unitResult;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 3: the target is a Painter, drawn as a size-32 icon with a fixed content
                // description.
                Modifier sizeModifier = app.compose.util.DpModifiers.size(fillMaxSize, 32);
                long tint = ColorValue.UNSPECIFIED;
                app.compose.util.IconComposables.Icon((Painter) target, "Icon of service station type", sizeModifier, tint, 0, composer, 0);
                return unitResult;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                Modifier sizeModifier = app.compose.util.DpModifiers.size(fillMaxSize, 24);
                // Kind 4: the target must be an ImageUrlResult. The double cast throws
                // ClassCastException for any other ImageUrl type.
                ImageUrlResult imageResult = (ImageUrlResult) (ImageUrl) target;
                Integer placeholder = 2131231368;
                // Loads imageResult.url into the size-24 box. The integer resource id above goes
                // in the ninth argument; the remaining slots get null or false.
                KekDecryptor.asyncImage(sizeModifier, imageResult.url, null, null, null, null, null, placeholder, null, false, false, composer, 6, 0, 3836);
                return unitResult;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 5 draws the station map's bottom sheet area from a StationMapViewModel.
                StationMapViewModel viewModel = (StationMapViewModel) target;
                // Called on every pass with the view model, before any sheet state is read or
                // created.
                PointPayComposables.sheetEffects(viewModel, composer, 0);
                SheetState sheetState = V0_2.f(6, 2, composer);
                // The trigger holder itself is captured here. Its current value keys the effect,
                // and the same holder object goes to the effect and to the content lambda.
                MutableState sheetTrigger = viewModel.sheetTrigger;
                Object triggerValue = sheetTrigger.getValue();
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(-1746271574);
                // The effect object is rebuilt when the trigger holder, the sheet state or the
                // view model changes. The non-short-circuit OR makes all three comparisons run,
                // and each comparison records its argument in the composer for the next pass.
                boolean effectChanged = implLocal.changed(sheetTrigger) | implLocal.changed(sheetState) | implLocal.changedInstance(viewModel);
                Object effectCached = implLocal.rememberedValue();
                if (effectChanged || effectCached == sentinel) {
                    // The effect captures the trigger holder, the sheet state and the view model.
                    // Its last argument is null.
                    effectCached = new ClearLoadingContinuation(sheetTrigger, sheetState, viewModel, null);
                    implLocal.updateRememberedValue(effectCached);
                }
                Function2 effect = (Function2) effectCached;
                implLocal.end(false);
                // Keyed by triggerValue, the value read before the remember step, so a new trigger
                // value reaches the effect call with the effect object remembered above.
                ComposableHelpersKt.launchedEffect(effect, implLocal, triggerValue);
                // Everything below is composed only while sheetMessage holds a non-null string.
                // When the message becomes null, this group, including its remembered dismiss
                // handler, leaves the composition.
                if (((String) viewModel.sheetMessage.getValue()) != null) {
                    // One transparent colour value, used for two colour arguments of the call
                    // below.
                    long containerColor = ColorValue.TRANSPARENT;
                    implLocal.startReplaceGroup(5004770);
                    boolean dismissChanged = implLocal.changedInstance(viewModel);
                    Object dismissCached = implLocal.rememberedValue();
                    if (dismissChanged || dismissCached == sentinel) {
                        // Dismiss handler built from the view model with the integer 1, cached
                        // until a different view model instance arrives.
                        dismissCached = new RetryAction(viewModel, 1);
                        implLocal.updateRememberedValue(dismissCached);
                    }
                    Function0 onDismiss = (Function0) dismissCached;
                    implLocal.end(false);
                    // The content is a composable lambda wrapping a ScreenComposables of kind 15
                    // that receives the view model and the trigger holder. The call also gets the
                    // remembered dismiss handler and the sheet state.
                    V0_2.a(onDismiss, null, sheetState, 0.0f, null, containerColor, containerColor, 0.0f, 0L, null, PaddingValuesLambda.INSTANCE, null, ComposableLambdas.composableLambda(1496343203, new ScreenComposables(15, viewModel, sheetTrigger), implLocal), implLocal, 807075840, 2458);
                }
                return unitResult;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 6: the target is a State holding a Pair2 whose second element is a Boolean.
                Modifier sizeModifier = app.compose.util.DpModifiers.size(fillMaxSize, 40);
                // True picks the first of the two drawable resource ids and false the second; the
                // chosen one is drawn at size 40. A null second element would throw on unboxing.
                app.compose.util.IconComposables.Icon(ResourceHelpers.painterResource(((Boolean) ((Pair2) ((State) target).getValue()).second).booleanValue() ? 2131231190 : 2131231188, 0, composer), "Images of Notification invitation popup", sizeModifier, ColorValue.UNSPECIFIED, 0, composer, 0);
                return unitResult;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 7: the target must be a ScreenViewModel, which is handed on with the
                // composer and a zero change mask.
                u1.c((ScreenViewModel) target, composer, 0);
                return unitResult;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 8: the generic UiState screen for a TransactionViewModel. Only a back
                // handler is supplied, and the retry position gets null, unlike kind 10.
                TransactionViewModel viewModel = (TransactionViewModel) target;
                UiState uiState = (UiState) viewModel.uiState.getValue();
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(5004770);
                boolean backChanged = implLocal.changedInstance(viewModel);
                Object backCached = implLocal.rememberedValue();
                if (backChanged || backCached == sentinel) {
                    // Back handler built from the view model with the integer 2, rebuilt only when
                    // the view model instance changes.
                    backCached = new TransactionCallback(viewModel, 2);
                    implLocal.updateRememberedValue(backCached);
                }
                Function0 onBack = (Function0) backCached;
                implLocal.end(false);
                // The view model is passed alongside its current UiState, so the generic screen
                // gets both the state and its owner.
                ComposeScreens.uiStateScreen(uiState, null, false, null, viewModel, null, onBack, null, implLocal, 33152, 170);
                return unitResult;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 9: the target must be a WebViewViewModel, and all drawing is left to
                // ComposeHelpers.webViewScreen.
                ComposeHelpers.webViewScreen((WebViewViewModel) target, composer, 0);
                return unitResult;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 10 uses the same generic screen as kind 8. Here the target must be a
                // TransactionRetryViewModel, and both back and retry references are supplied.
                TransactionOtpViewModel viewModel = (TransactionRetryViewModel) target;
                UiState uiState = (UiState) viewModel.uiState.getValue();
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(5004770);
                boolean backChanged = implLocal.changedInstance(viewModel);
                Object backCached = implLocal.rememberedValue();
                if (backChanged || backCached == sentinel) {
                    // No-argument reference to onBack, declared against TransactionRetryViewModel
                    // and cached per view model instance.
                    SearchViewModelAction backRef = new SearchViewModelAction(0, viewModel, TransactionRetryViewModel.class, "onBack", "onBack()V", 0, 12);
                    implLocal.updateRememberedValue(backRef);
                    backCached = backRef;
                }
                PrivacyPolicyAction backFunction = (PrivacyPolicyAction) backCached;
                implLocal.end(false);
                implLocal.startReplaceGroup(5004770);
                boolean retryChanged = implLocal.changedInstance(viewModel);
                Object retryCached = implLocal.rememberedValue();
                if (retryChanged || retryCached == sentinel) {
                    // Retry reference in its own slot. It fills the position that kind 8 leaves
                    // null.
                    SearchViewModelAction retryRef = new SearchViewModelAction(0, viewModel, TransactionRetryViewModel.class, "retry", "retry()V", 0, 13);
                    implLocal.updateRememberedValue(retryRef);
                    retryCached = retryRef;
                }
                PrivacyPolicyAction retryFunction = (PrivacyPolicyAction) retryCached;
                implLocal.end(false);
                ComposeScreens.uiStateScreen(uiState, null, false, null, viewModel, (Function0) retryFunction, (Function0) backFunction, null, implLocal, 33152, 138);
                return unitResult;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 11: the target must be a NotificationItem, drawn by
                // AppHelpers.notificationContent.
                AppHelpers.notificationContent((NotificationItem) target, composer, 0);
                return unitResult;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 12: the group is opened before the target is cast to HomeViewModel. The
                // cast happens inside the group, ahead of the identity test.
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(5004770);
                HomeViewModel viewModel = (HomeViewModel) target;
                boolean effectChanged = implLocal.changedInstance(viewModel);
                Object effectCached = implLocal.rememberedValue();
                if (effectChanged || effectCached == sentinel) {
                    // Effect object bound to the view model, with null as its second argument. It
                    // is rebuilt only for a different view model.
                    effectCached = new TutorialSeenSuspendLambda(viewModel, null);
                    implLocal.updateRememberedValue(effectCached);
                }
                Function2 effect = (Function2) effectCached;
                implLocal.end(false);
                // Keyed by the Unit singleton, which is the same value on every pass, so the key
                // itself never changes between recompositions.
                ComposableHelpersKt.launchedEffect(effect, implLocal, unitResult);
                implLocal.startReplaceGroup(5004770);
                boolean actionChanged = implLocal.changedInstance(viewModel);
                Object actionCached = implLocal.rememberedValue();
                if (actionChanged || actionCached == sentinel) {
                    // Action handler built from the view model with the integer 1, cached in its
                    // own slot after the effect's slot.
                    actionCached = new RateAppAction(viewModel, 1);
                    implLocal.updateRememberedValue(actionCached);
                }
                Function0 onAction = (Function0) actionCached;
                implLocal.end(false);
                // The prompt receives only the remembered action, so it redraws with the same
                // handler until the view model instance changes.
                MyTreeScreens.tutorialPrompt(onAction, implLocal, 0);
                return unitResult;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 13: the target is a UiState. Only the success variant draws the coupon
                // body. Any other state, including null since instanceof is false for null, draws
                // nothing here.
                UiState state = (UiState) target;
                if (state instanceof UiStateSuccess) {
                    // The success payload must be a CouponDetailEntity; any other data type throws
                    // ClassCastException.
                    CouponDetailScreens.couponDetailBody((CouponDetailEntity) ((UiStateSuccess) state).data, composer, 0);
                }
                return unitResult;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 14 draws the full coupon detail screen. It remembers eight callbacks, each
                // in its own group, then passes them with uiState and four more state values.
                CouponDetailViewModel viewModel = (CouponDetailViewModel) target;
                UiState uiState = (UiState) viewModel.uiState.getValue();
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(5004770);
                boolean showConfirmChanged = implLocal.changedInstance(viewModel);
                Object showConfirmCached = implLocal.rememberedValue();
                if (showConfirmChanged || showConfirmCached == sentinel) {
                    // Opens either the confirm-use dialog or the coupon dialog, depending on the
                    // view model; the screen sees a single no-argument callback.
                    ActionFunctionRef showConfirmRef = new ActionFunctionRef(0, viewModel, CouponDetailViewModel.class, "showConfirmUseDialogOrOpenCouponDialog", "showConfirmUseDialogOrOpenCouponDialog()V", 0, 7);
                    implLocal.updateRememberedValue(showConfirmRef);
                    showConfirmCached = showConfirmRef;
                }
                PrivacyPolicyAction showConfirmFunction = (PrivacyPolicyAction) showConfirmCached;
                implLocal.end(false);
                Function0 onShowConfirm = (Function0) showConfirmFunction;
                implLocal.startReplaceGroup(5004770);
                boolean confirmUsedChanged = implLocal.changedInstance(viewModel);
                Object confirmUsedCached = implLocal.rememberedValue();
                if (confirmUsedChanged || confirmUsedCached == sentinel) {
                    // Confirms that the coupon was used, cached independently of the dialog
                    // callbacks around it.
                    ActionFunctionRef confirmUsedRef = new ActionFunctionRef(0, viewModel, CouponDetailViewModel.class, "onConfirmUsed", "onConfirmUsed()V", 0, 8);
                    implLocal.updateRememberedValue(confirmUsedRef);
                    confirmUsedCached = confirmUsedRef;
                }
                PrivacyPolicyAction confirmUsedFunction = (PrivacyPolicyAction) confirmUsedCached;
                implLocal.end(false);
                Function0 onConfirmUsed = (Function0) confirmUsedFunction;
                implLocal.startReplaceGroup(5004770);
                boolean openConfirmChanged = implLocal.changedInstance(viewModel);
                Object openConfirmCached = implLocal.rememberedValue();
                if (openConfirmChanged || openConfirmCached == sentinel) {
                    // Moves from the coupon dialog to the confirm-use dialog, again as a separate
                    // remembered reference.
                    ActionFunctionRef openConfirmRef = new ActionFunctionRef(0, viewModel, CouponDetailViewModel.class, "openConfirmUseDialogFromCouponDialog", "openConfirmUseDialogFromCouponDialog()V", 0, 9);
                    implLocal.updateRememberedValue(openConfirmRef);
                    openConfirmCached = openConfirmRef;
                }
                PrivacyPolicyAction openConfirmFunction = (PrivacyPolicyAction) openConfirmCached;
                implLocal.end(false);
                Function0 onOpenConfirm = (Function0) openConfirmFunction;
                implLocal.startReplaceGroup(5004770);
                boolean useCouponChanged = implLocal.changedInstance(viewModel);
                Object useCouponCached = implLocal.rememberedValue();
                if (useCouponChanged || useCouponCached == sentinel) {
                    // Built from JobActionReference because useOrArrangeCoupon returns a coroutine
                    // Job according to its signature. It is cast straight to Function0, without
                    // the intermediate PrivacyPolicyAction cast the others use.
                    useCouponCached = new JobActionReference(0, viewModel, CouponDetailViewModel.class, "useOrArrangeCoupon", "useOrArrangeCoupon()Lkotlinx/coroutines/Job;", 8, 1);
                    implLocal.updateRememberedValue(useCouponCached);
                }
                Function0 onUseCoupon = (Function0) useCouponCached;
                implLocal.end(false);
                implLocal.startReplaceGroup(5004770);
                boolean refreshChanged = implLocal.changedInstance(viewModel);
                Object refreshCached = implLocal.rememberedValue();
                if (refreshChanged || refreshCached == sentinel) {
                    // Refresh reference, bound to the same view model and kept in its own group.
                    ActionFunctionRef refreshRef = new ActionFunctionRef(0, viewModel, CouponDetailViewModel.class, "onRefresh", "onRefresh()V", 0, 10);
                    implLocal.updateRememberedValue(refreshRef);
                    refreshCached = refreshRef;
                }
                PrivacyPolicyAction refreshFunction = (PrivacyPolicyAction) refreshCached;
                implLocal.end(false);
                Function0 onRefresh = (Function0) refreshFunction;
                implLocal.startReplaceGroup(5004770);
                boolean backChanged = implLocal.changedInstance(viewModel);
                Object backCached = implLocal.rememberedValue();
                if (backChanged || backCached == sentinel) {
                    ActionFunctionRef backRef = new ActionFunctionRef(0, viewModel, CouponDetailViewModel.class, "onBack", "onBack()V", 0, 11);
                    implLocal.updateRememberedValue(backRef);
                    backCached = backRef;
                }
                PrivacyPolicyAction backFunction = (PrivacyPolicyAction) backCached;
                implLocal.end(false);
                Function0 onBack = (Function0) backFunction;
                implLocal.startReplaceGroup(5004770);
                boolean hideModalChanged = implLocal.changedInstance(viewModel);
                Object hideModalCached = implLocal.rememberedValue();
                if (hideModalChanged || hideModalCached == sentinel) {
                    // Two modal-hiding references follow, one for the normal modal UI and one for
                    // the overridden modal UI. The screen receives them as separate callbacks.
                    ActionFunctionRef hideModalRef = new ActionFunctionRef(0, viewModel, CouponDetailViewModel.class, "hideModalUi", "hideModalUi()V", 0, 12);
                    implLocal.updateRememberedValue(hideModalRef);
                    hideModalCached = hideModalRef;
                }
                PrivacyPolicyAction hideModalFunction = (PrivacyPolicyAction) hideModalCached;
                implLocal.end(false);
                Function0 onHideModal = (Function0) hideModalFunction;
                implLocal.startReplaceGroup(5004770);
                boolean hideOverriddenChanged = implLocal.changedInstance(viewModel);
                Object hideOverriddenCached = implLocal.rememberedValue();
                if (hideOverriddenChanged || hideOverriddenCached == sentinel) {
                    hideOverriddenCached = new ActionFunctionRef(0, viewModel, CouponDetailViewModel.class, "hideOverriddenModalUi", "hideOverriddenModalUi()V", 0, 13);
                    implLocal.updateRememberedValue(hideOverriddenCached);
                }
                PrivacyPolicyAction hideOverriddenFunction = (PrivacyPolicyAction) hideOverriddenCached;
                implLocal.end(false);
                // couponState, modal, isProcessing and buttonType are read inside the argument
                // list. Each read belongs to this pass and subscribes the body to later changes in
                // those holders.
                CouponDetailScreens.couponDetailScreen(uiState, onShowConfirm, onConfirmUsed, onOpenConfirm, onUseCoupon, onRefresh, onBack, onHideModal, (Function0) hideOverriddenFunction, (CouponState) viewModel.couponState.getValue(), (CouponModal) viewModel.modal.getValue(), (Boolean) viewModel.isProcessing.getValue(), (MyCouponButtonType) viewModel.buttonType.getValue(), implLocal, 0);
                return unitResult;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 15: the target is the FullScreenVideoPlayerActivity whose content this
                // draws.
                ComposerImpl implLocal = (ComposerImpl) composer;
                // Uses the older replaceable-group calls around the view-model lookup. The outer
                // group is closed by the second of the two end(false) calls below.
                implLocal.startReplaceableGroup(-505490445);
                Scope2 scope = ViewModelExtensions.currentScope(implLocal);
                // Extras for the lookup come from ScreenHelper.rememberExtras, called with a null
                // first argument.
                ExtrasHolder extrasHolder = ScreenHelper.rememberExtras(null, implLocal);
                implLocal.startReplaceableGroup(511388516);
                // Keyed on a constant null and on the scope, so the recycler is looked up again
                // only on first composition or when the scope object changes.
                boolean scopeChanged = implLocal.changed(null) | implLocal.changed(scope);
                Object recyclerCached = implLocal.rememberedValue();
                // Resolves a BitmapRecycler from the current scope with the remembered extras.
                // When neither condition holds, the value already in the slot is used as is.
                Object recyclerValue = scopeChanged || recyclerCached == sentinel ? AddressKeyboardFactory.resolveViewModel(BitmapRecycler.class, scope, null, extrasHolder.extras, implLocal) : recyclerCached;
                // The inner group closes first and the outer group second, the reverse of the
                // order in which they were opened.
                implLocal.end(false);
                implLocal.end(false);
                BitmapRecycler recycler = (BitmapRecycler) recyclerValue;
                implLocal.startReplaceGroup(1849434622);
                Object specCached = implLocal.rememberedValue();
                FullScreenVideoPlayerActivity activity = (FullScreenVideoPlayerActivity) target;
                // This slot has no key, so the spec is read from the activity's intent only on the
                // first composition and reused afterwards, even if the intent later changes.
                if (specCached == sentinel) {
                    int activityStability = FullScreenVideoPlayerActivity.stability;
                    try {
                        // Reads the parcelable stored under EXTRA_KEY_VIDEO_SPEC as a
                        // FullScreenVideoSpec through IntentCompatHelper.
                        specCached = (FullScreenVideoSpec) IntentCompatHelper.getParcelableExtra(activity.getIntent(), "EXTRA_KEY_VIDEO_SPEC", FullScreenVideoSpec.class);
                    } catch (Throwable error) {
                        CrashReporter.INSTANCE.getClass();
                        C_2.j();
                        // Any failure while reading the extra lands here. The spec becomes null,
                        // and that null is then remembered, so the read is not retried on later
                        // passes.
                        specCached = null;
                    }
                    implLocal.updateRememberedValue(specCached);
                }
                FullScreenVideoSpec spec = (FullScreenVideoSpec) specCached;
                implLocal.end(false);
                // Player instance obtained through VideoPlayerKt.rememberPlayer for this composer;
                // every later step uses this one object.
                ExoPlayer player = VideoPlayerKt.rememberPlayer(implLocal);
                // The URL is copied only when a spec exists, and resolved mirrors it. A spec whose
                // url is null therefore behaves like no spec.
                if (spec != null) {
                    titleText = spec.url;
                    resolved = titleText;
                }
                // For example, a spec with a URL passes that URL, while no spec or a null url
                // passes the empty string. Only a non-null item from mediaItemFromUrl configures
                // the player.
                VideoMediaItem mediaItem = VideoPlayerKt.mediaItemFromUrl(resolved != null ? titleText : emptyText);
                // This block sits outside any remembered slot or effect, so it runs on each pass
                // of this body and not only the first.
                if (mediaItem != null) {
                    PlayerController controller = (PlayerController) player;
                    controller.setMediaItem(mediaItem);
                    // The start position comes from spec.startPositionMs, or 0 when there is no
                    // spec.
                    controller.seekTo(5, spec != null ? spec.startPositionMs : 0L);
                    // Becomes true only when a spec exists and its playWhenReady is set; a missing
                    // spec gives false.
                    boolean playWhenReady = spec != null && spec.playWhenReady;
                    VideoPlayerHolder holder = (VideoPlayerHolder) player;
                    // Checks the calling thread before the play flag is changed and prepare is
                    // called. The order matters because the player's state-changing calls are tied
                    // to its application thread.
                    holder.verifyApplicationThread();
                    holder.updatePlayWhenReady(1, playWhenReady);
                    holder.prepare();
                }
                implLocal.startReplaceGroup(-1224400529);
                // The event handler is rebuilt when spec, recycler, player or activity changes.
                // The non-short-circuit OR lets all four comparisons run and record their values.
                boolean eventChanged = implLocal.changedInstance(spec) | implLocal.changedInstance(recycler) | implLocal.changedInstance(player) | implLocal.changedInstance(activity);
                Object eventCached = implLocal.rememberedValue();
                FullScreenVideoPlayerActivity playerActivity;
                // Both paths leave playerActivity set to the activity. The else branch assigns it
                // inside the constructor argument.
                if (!eventChanged && eventCached != sentinel) {
                    playerActivity = activity;
                } else {
                    // The event handler captures spec, recycler, activity and player, with the
                    // integer 13 as its last argument.
                    EffectLambda eventLambda = new EffectLambda(spec, recycler, playerActivity = activity, player, 13);
                    implLocal.updateRememberedValue(eventLambda);
                    eventCached = eventLambda;
                }
                Function1 onEvent = (Function1) eventCached;
                implLocal.end(false);
                int baseStability = LocaleActivity.stability;
                // Draws the player with the activity first, the remembered event handler, the
                // player instance and a true flag.
                VideoPlayerKt.videoPlayer(playerActivity, onEvent, player, true, null, implLocal, 3080, 8);
                return unitResult;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(1849434622);
                Object specCached = implLocal.rememberedValue();
                // Kind 16 follows the same spec-reading steps as kind 15 but draws a YouTube
                // player screen for a FullScreenYoutubePlayerActivity.
                FullScreenYoutubePlayerActivity activity = (FullScreenYoutubePlayerActivity) target;
                // No key, so the YoutubeSpec is read from the intent once on first composition.
                // Later passes reuse the remembered spec or the remembered null.
                if (specCached == sentinel) {
                    int activityStability = FullScreenYoutubePlayerActivity.stability;
                    try {
                        specCached = (YoutubeSpec) IntentCompatHelper.getParcelableExtra(activity.getIntent(), "EXTRA_KEY_YOUTUBE_SPEC", YoutubeSpec.class);
                    } catch (Throwable error) {
                        CrashReporter.INSTANCE.getClass();
                        C_2.j();
                        // A failed read stores null. Null is remembered like any other value, so
                        // this activity ends up on the finish path.
                        specCached = null;
                    }
                    implLocal.updateRememberedValue(specCached);
                }
                YoutubeSpec spec = (YoutubeSpec) specCached;
                implLocal.end(false);
                // With a spec, an event handler bound to the activity is remembered and the screen
                // is drawn. resolved is then set to Unit so the finish check below does nothing.
                if (spec != null) {
                    implLocal.startReplaceGroup(5004770);
                    boolean eventChanged = implLocal.changedInstance(activity);
                    Object eventCached = implLocal.rememberedValue();
                    if (eventChanged || eventCached == sentinel) {
                        // Handler built from the activity with the integer 0, rebuilt only for a
                        // different activity instance.
                        eventCached = new ActionHandler(activity, 0);
                        implLocal.updateRememberedValue(eventCached);
                    }
                    Function1 onEvent = (Function1) eventCached;
                    implLocal.end(false);
                    int baseStability = LocaleActivity.stability;
                    YoutubeScreens.youtubePlayerScreen(activity, spec, onEvent, implLocal, 8);
                    resolved = unitResult;
                }
                // No spec in the intent: nothing to play, so close the screen.
                if (resolved == null) {
                    activity.finish();
                }
                return unitResult;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 17: the target is a ChallengeListTabsItem compared by identity.
                // MISSION_PROGRESS gets its own content, and every other tab, null included, gets
                // the challenge content.
                ChallengeListTabsItem item = ChallengeListTabsItem.MISSION_PROGRESS;
                if (((ChallengeListTabsItem) target) == item) {
                    ComposerImpl implLocal = (ComposerImpl) composer;
                    // The two branches use different group keys. Switching tabs replaces one group
                    // with the other, so state remembered inside the old branch is dropped.
                    implLocal.startReplaceGroup(196046142);
                    UiComponents.missionProgressContent(implLocal, 0);
                    implLocal.end(false);
                } else {
                    ComposerImpl implLocal = (ComposerImpl) composer;
                    implLocal.startReplaceGroup(196131392);
                    UiComponents.challengeContent(implLocal, 0);
                    implLocal.end(false);
                }
                return unitResult;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 18 draws the challenge list from three values read from a
                // ChallengeViewModel: the list state, the selected tab and the tab list.
                ChallengeViewModel viewModel = (ChallengeViewModel) target;
                ChallengeListState uiState = (ChallengeListState) viewModel.uiState.getValue();
                ChallengeListTabsItem selectedTab = (ChallengeListTabsItem) viewModel.selectedTab.getValue();
                List tabs = (List) viewModel.tabs.getValue();
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(5004770);
                boolean actionChanged = implLocal.changedInstance(viewModel);
                Object actionCached = implLocal.rememberedValue();
                if (actionChanged || actionCached == sentinel) {
                    // The screen's only callback. It is one-argument, and the signature shows it
                    // takes a ChallengeListAction, so every user action goes through onAction.
                    CallbackDispatcher actionRef = new CallbackDispatcher(1, viewModel, ChallengeViewModel.class, "onAction", "onAction(Lcom/galrifen/android/challenge/presentation/challengelist/ChallengeListAction;)V", 0, 3);
                    implLocal.updateRememberedValue(actionRef);
                    actionCached = actionRef;
                }
                PrivacyPolicyAction actionFunction = (PrivacyPolicyAction) actionCached;
                implLocal.end(false);
                FeatureScreens.challengeListScreen(uiState, selectedTab, tabs, (Function1) actionFunction, implLocal, 0);
                return unitResult;
            }
            // Kinds 19 and 21 to 25 are handed to private methods with the raw arguments. Each
            // method repeats the skip check and fetches the sentinel itself, because invoke's
            // locals are not in its scope.
            case 19:
                return renderSurveyContent(composerObj, changedBits);
            case 20: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kind 20: the target is a FaqAllEntity or null, drawn as one title line.
                FaqAllEntity entity = (FaqAllEntity) target;
                // For example, an entity whose title is Fuel draws Fuel. A null entity, or a title
                // that comes back null, leaves resolved null and draws the empty string.
                if (entity != null) {
                    titleText = entity.getTitle();
                    resolved = titleText;
                }
                String text = resolved == null ? "" : titleText;
                ComposerImpl implLocal = (ComposerImpl) composer;
                // This group wraps only the read of the shared title style.
                implLocal.startReplaceGroup(-1305345164);
                W_2 style = TextStyles.titleStyle;
                implLocal.end(false);
                // Uses the same text call and arguments as renderHowToTitle, so FAQ titles and
                // how-to titles are drawn alike.
                p2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55294);
                return unitResult;
            }
            case 21:
                return renderInfoSection(composerObj, changedBits);
            case 22:
                return renderHowToTitle(composerObj, changedBits);
            case 23:
                return renderRegisterScreen(composerObj, changedBits);
            case 24:
                return renderMemberCardSelection(composerObj, changedBits);
            case 25:
                return renderOtpLoginScreen(composerObj, changedBits);
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedBits).intValue() & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unitResult;
                    }
                }
                // Kinds outside 0 to 25 land here. The target must be a RegisterViewModel, and the
                // register OTP screen gets the same four callbacks as kind 0 plus a one-argument
                // error-confirm callback.
                TransactionOtpViewModel viewModel = (RegisterViewModel) target;
                String otpText = viewModel.getOtpText();
                ComposerImpl implLocal = (ComposerImpl) composer;
                implLocal.startReplaceGroup(5004770);
                boolean updateOtpChanged = implLocal.changedInstance(viewModel);
                Object updateOtpCached = implLocal.rememberedValue();
                if (updateOtpChanged || updateOtpCached == sentinel) {
                    // Text-change reference taking the new OTP String. It is declared against
                    // RegisterViewModel, so this target's own method is called.
                    CallbackDispatcher updateOtpRef = new CallbackDispatcher(1, viewModel, RegisterViewModel.class, "updateOtpText", "updateOtpText(Ljava/lang/String;)V", 0, 21);
                    implLocal.updateRememberedValue(updateOtpRef);
                    updateOtpCached = updateOtpRef;
                }
                PrivacyPolicyAction updateOtpFunction = (PrivacyPolicyAction) updateOtpCached;
                implLocal.end(false);
                Function1 onOtpChange = (Function1) updateOtpFunction;
                int timer = ((ImmutableList) viewModel.timerState).getIntValue();
                implLocal.startReplaceGroup(5004770);
                boolean popChanged = implLocal.changedInstance(viewModel);
                Object popCached = implLocal.rememberedValue();
                if (popChanged || popCached == sentinel) {
                    ActionReference popRef = new ActionReference(0, viewModel, RegisterViewModel.class, "popToPreviousScreen", "popToPreviousScreen()V", 0, 8);
                    implLocal.updateRememberedValue(popRef);
                    popCached = popRef;
                }
                PrivacyPolicyAction popFunction = (PrivacyPolicyAction) popCached;
                implLocal.end(false);
                Function0 onBack = (Function0) popFunction;
                implLocal.startReplaceGroup(5004770);
                boolean requestOtpChanged = implLocal.changedInstance(viewModel);
                Object requestOtpCached = implLocal.rememberedValue();
                if (requestOtpChanged || requestOtpCached == sentinel) {
                    requestOtpCached = new ActionReference(0, viewModel, RegisterViewModel.class, "requestNewOtp", "requestNewOtp()V", 0, 9);
                    implLocal.updateRememberedValue(requestOtpCached);
                }
                PrivacyPolicyAction requestOtpFunction = (PrivacyPolicyAction) requestOtpCached;
                implLocal.end(false);
                Function0 onRequestNewOtp = (Function0) requestOtpFunction;
                implLocal.startReplaceGroup(5004770);
                boolean confirmErrorChanged = implLocal.changedInstance(viewModel);
                Object confirmErrorCached = implLocal.rememberedValue();
                if (confirmErrorChanged || confirmErrorCached == sentinel) {
                    // One-argument reference whose signature takes the register error dialog type,
                    // so the screen reports which dialog was confirmed.
                    CallbackDispatcher confirmErrorRef = new CallbackDispatcher(1, viewModel, RegisterViewModel.class, "onConfirmErrorDialog", "onConfirmErrorDialog(Lcom/galrifen/android/account/presentation/otp/OtpRegisterErrorDialogType;)V", 0, 22);
                    implLocal.updateRememberedValue(confirmErrorRef);
                    confirmErrorCached = confirmErrorRef;
                }
                PrivacyPolicyAction confirmErrorFunction = (PrivacyPolicyAction) confirmErrorCached;
                implLocal.end(false);
                Function1 onConfirmError = (Function1) confirmErrorFunction;
                implLocal.startReplaceGroup(5004770);
                boolean hideErrorChanged = implLocal.changedInstance(viewModel);
                Object hideErrorCached = implLocal.rememberedValue();
                if (hideErrorChanged || hideErrorCached == sentinel) {
                    hideErrorCached = new ActionReference(0, viewModel, RegisterViewModel.class, "hideErrorDialog", "hideErrorDialog()V", 0, 10);
                    implLocal.updateRememberedValue(hideErrorCached);
                }
                PrivacyPolicyAction hideErrorFunction = (PrivacyPolicyAction) hideErrorCached;
                implLocal.end(false);
                // Unlike kind 0, no dialog state or event value is passed. The call ends with the
                // general error read from its mutable holder.
                ScreenComposablesKt.registerOtpScreen(otpText, onOtpChange, timer, onBack, onRequestNewOtp, onConfirmError, (Function0) hideErrorFunction, viewModel.getOtpRef(), viewModel.getMaskedPhone(), viewModel.isResendEnabled(), (GeneralOtpErrorType) ((MutableState) viewModel.generalError).getValue(), implLocal, 0);
                return unitResult;
            }
        }
    }

    /**
     * Kind 25 draws the OTP login screen for an OtpLoginViewModel. It uses the same five callbacks
     * as the default branch, plus the current errorDialog value.
     */
    private final Object renderOtpLoginScreen(Object composerObj, Object changedBits) {
        Composer composer = (Composer) composerObj;
        // Same skip rule as in invoke. Unit.INSTANCE is returned directly because invoke's
        // unitResult local is not visible here.
        if ((((Number) changedBits).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        OtpLoginViewModel viewModel = (OtpLoginViewModel) this.target;
        String otpText = viewModel.getOtpText();
        ComposerImpl implLocal = (ComposerImpl) composer;
        implLocal.startReplaceGroup(5004770);
        boolean updateOtpChanged = implLocal.changedInstance(viewModel);
        Object updateOtpCached = implLocal.rememberedValue();
        // The sentinel is fetched after the first rememberedValue call. It is only used in
        // comparisons, so this order does not change any result.
        LandingScreen sentinel = ComposerCompanion.EMPTY;
        if (updateOtpChanged || updateOtpCached == sentinel) {
            CallbackDispatcher updateOtpRef = new CallbackDispatcher(1, viewModel, OtpLoginViewModel.class, "updateOtpText", "updateOtpText(Ljava/lang/String;)V", 0, 19);
            implLocal.updateRememberedValue(updateOtpRef);
            updateOtpCached = updateOtpRef;
        }
        PrivacyPolicyAction updateOtpFunction = (PrivacyPolicyAction) updateOtpCached;
        implLocal.end(false);
        Function1 onOtpChange = (Function1) updateOtpFunction;
        int timer = ((ImmutableList) viewModel.timerState).getIntValue();
        implLocal.startReplaceGroup(5004770);
        boolean popChanged = implLocal.changedInstance(viewModel);
        Object popCached = implLocal.rememberedValue();
        if (popChanged || popCached == sentinel) {
            ActionReference popRef = new ActionReference(0, viewModel, OtpLoginViewModel.class, "popToPreviousScreen", "popToPreviousScreen()V", 0, 3);
            implLocal.updateRememberedValue(popRef);
            popCached = popRef;
        }
        PrivacyPolicyAction popFunction = (PrivacyPolicyAction) popCached;
        implLocal.end(false);
        Function0 onBack = (Function0) popFunction;
        implLocal.startReplaceGroup(5004770);
        boolean requestOtpChanged = implLocal.changedInstance(viewModel);
        Object requestOtpCached = implLocal.rememberedValue();
        if (requestOtpChanged || requestOtpCached == sentinel) {
            ActionReference requestOtpRef = new ActionReference(0, viewModel, OtpLoginViewModel.class, "requestNewOtp", "requestNewOtp()V", 0, 4);
            implLocal.updateRememberedValue(requestOtpRef);
            requestOtpCached = requestOtpRef;
        }
        PrivacyPolicyAction requestOtpFunction = (PrivacyPolicyAction) requestOtpCached;
        implLocal.end(false);
        Function0 onRequestNewOtp = (Function0) requestOtpFunction;
        implLocal.startReplaceGroup(5004770);
        boolean confirmErrorChanged = implLocal.changedInstance(viewModel);
        Object confirmErrorCached = implLocal.rememberedValue();
        if (confirmErrorChanged || confirmErrorCached == sentinel) {
            // Error-confirm reference taking the login error dialog type, as its signature states.
            CallbackDispatcher confirmErrorRef = new CallbackDispatcher(1, viewModel, OtpLoginViewModel.class, "onConfirmErrorDialog", "onConfirmErrorDialog(Lcom/galrifen/android/account/presentation/otp/OtpLoginErrorDialogType;)V", 0, 20);
            implLocal.updateRememberedValue(confirmErrorRef);
            confirmErrorCached = confirmErrorRef;
        }
        PrivacyPolicyAction confirmErrorFunction = (PrivacyPolicyAction) confirmErrorCached;
        implLocal.end(false);
        Function1 onConfirmError = (Function1) confirmErrorFunction;
        implLocal.startReplaceGroup(5004770);
        boolean hideErrorChanged = implLocal.changedInstance(viewModel);
        Object hideErrorCached = implLocal.rememberedValue();
        if (hideErrorChanged || hideErrorCached == sentinel) {
            ActionReference hideErrorRef = new ActionReference(0, viewModel, OtpLoginViewModel.class, "hideErrorDialog", "hideErrorDialog()V", 0, 5);
            implLocal.updateRememberedValue(hideErrorRef);
            hideErrorCached = hideErrorRef;
        }
        PrivacyPolicyAction hideErrorFunction = (PrivacyPolicyAction) hideErrorCached;
        implLocal.end(false);
        // Besides the callbacks and the OTP values, the screen gets errorDialog cast to
        // BaseErrorType. Any other type in that holder throws ClassCastException.
        FeatureScreens.otpLoginScreen(otpText, onOtpChange, timer, onBack, onRequestNewOtp, onConfirmError, (Function0) hideErrorFunction, viewModel.getOtpRef(), viewModel.getMaskedPhone(), viewModel.isResendEnabled(), (GeneralOtpErrorType) ((MutableState) viewModel.generalError).getValue(), (BaseErrorType) viewModel.errorDialog.getValue(), implLocal, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 draws member card selection for a LoginViewModel2. It reads the card list, the
     * loading flag and two error flags, and remembers five callbacks.
     */
    private final Object renderMemberCardSelection(Object composerObj, Object changedBits) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedBits).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        LoginViewModel2 viewModel = (LoginViewModel2) this.target;
        List memberCards = (List) viewModel.memberCards.getValue();
        // Unboxed straight away, so a null loading value would throw NullPointerException before
        // anything is drawn.
        boolean isLoading = (Boolean) viewModel.isLoading.getValue();
        ComposerImpl implLocal = (ComposerImpl) composer;
        implLocal.startReplaceGroup(5004770);
        boolean completeChanged = implLocal.changedInstance(viewModel);
        Object completeCached = implLocal.rememberedValue();
        LandingScreen sentinel = ComposerCompanion.EMPTY;
        if (completeChanged || completeCached == sentinel) {
            // onSelectMemberCardComplete returns a Job, so it uses JobActionReference and is cast
            // straight to Function0.
            JobActionReference completeRef = new JobActionReference(0, viewModel, LoginViewModel2.class, "onSelectMemberCardComplete", "onSelectMemberCardComplete()Lkotlinx/coroutines/Job;", 8, 9);
            implLocal.updateRememberedValue(completeRef);
            completeCached = completeRef;
        }
        Function0 onComplete = (Function0) completeCached;
        implLocal.end(false);
        implLocal.startReplaceGroup(5004770);
        boolean backChanged = implLocal.changedInstance(viewModel);
        Object backCached = implLocal.rememberedValue();
        if (backChanged || backCached == sentinel) {
            AccountActionReference backRef = new AccountActionReference(0, viewModel, LoginViewModel2.class, "onBackClick", "onBackClick()V", 0, 29);
            implLocal.updateRememberedValue(backRef);
            backCached = backRef;
        }
        PrivacyPolicyAction backFunction = (PrivacyPolicyAction) backCached;
        implLocal.end(false);
        Function0 onBack = (Function0) backFunction;
        implLocal.startReplaceGroup(5004770);
        boolean selectChanged = implLocal.changedInstance(viewModel);
        Object selectCached = implLocal.rememberedValue();
        if (selectChanged || selectCached == sentinel) {
            // One-argument reference that receives a String when the user picks a card.
            CallbackDispatcher selectRef = new CallbackDispatcher(1, viewModel, LoginViewModel2.class, "onMemberCardSelect", "onMemberCardSelect(Ljava/lang/String;)V", 0, 18);
            implLocal.updateRememberedValue(selectRef);
            selectCached = selectRef;
        }
        PrivacyPolicyAction selectFunction = (PrivacyPolicyAction) selectCached;
        implLocal.end(false);
        Function1 onSelect = (Function1) selectFunction;
        // The dialog flag is read between the callback slots. Reading order does not affect the
        // slots, which depend only on the view model instance.
        boolean showErrorDialog = (Boolean) viewModel.showErrorDialog.getValue();
        implLocal.startReplaceGroup(5004770);
        boolean confirmErrorChanged = implLocal.changedInstance(viewModel);
        Object confirmErrorCached = implLocal.rememberedValue();
        if (confirmErrorChanged || confirmErrorCached == sentinel) {
            ActionReference confirmErrorRef = new ActionReference(0, viewModel, LoginViewModel2.class, "onConfirmErrorDialog", "onConfirmErrorDialog()V", 0, 0);
            implLocal.updateRememberedValue(confirmErrorRef);
            confirmErrorCached = confirmErrorRef;
        }
        PrivacyPolicyAction confirmErrorFunction = (PrivacyPolicyAction) confirmErrorCached;
        implLocal.end(false);
        Function0 onConfirmError = (Function0) confirmErrorFunction;
        boolean showProfileError = (Boolean) viewModel.showProfileError.getValue();
        implLocal.startReplaceGroup(5004770);
        boolean retryChanged = implLocal.changedInstance(viewModel);
        Object retryCached = implLocal.rememberedValue();
        if (retryChanged || retryCached == sentinel) {
            // The profile retry also returns a Job, so it uses the same reference type as the
            // completion callback.
            retryCached = new JobActionReference(0, viewModel, LoginViewModel2.class, "onRetryGetProfile", "onRetryGetProfile()Lkotlinx/coroutines/Job;", 8, 10);
            implLocal.updateRememberedValue(retryCached);
        }
        Function0 onRetry = (Function0) retryCached;
        implLocal.end(false);
        // The nine inputs go to the screen in a fixed order: the list, loading flag and three
        // callbacks, then the error flag and confirm callback, then the profile flag and retry.
        ScreenHelper.memberCardSelectScreen(memberCards, isLoading, onComplete, onBack, onSelect, showErrorDialog, onConfirmError, showProfileError, onRetry, implLocal, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 draws the login form for a LoginViewModel. It remembers eight callbacks and passes
     * the phone, birthday, loading, validity and error values read during this pass.
     */
    private final Object renderRegisterScreen(Object composerObj, Object changedBits) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedBits).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl implLocal = (ComposerImpl) composer;
        implLocal.startReplaceGroup(5004770);
        LoginViewModel viewModel = (LoginViewModel) this.target;
        boolean signInChanged = implLocal.changedInstance(viewModel);
        Object signInCached = implLocal.rememberedValue();
        LandingScreen sentinel = ComposerCompanion.EMPTY;
        if (signInChanged || signInCached == sentinel) {
            // Sign-in reference, written straight into the cached variable; it has the same effect
            // as the two-step form below.
            signInCached = new AccountActionReference(0, viewModel, LoginViewModel.class, "signIn", "signIn()V", 0, 23);
            implLocal.updateRememberedValue(signInCached);
        }
        PrivacyPolicyAction signInFunction = (PrivacyPolicyAction) signInCached;
        implLocal.end(false);
        Function0 onSignIn = (Function0) signInFunction;
        implLocal.startReplaceGroup(5004770);
        boolean registerChanged = implLocal.changedInstance(viewModel);
        Object registerCached = implLocal.rememberedValue();
        if (registerChanged || registerCached == sentinel) {
            AccountActionReference openRegister = new AccountActionReference(0, viewModel, LoginViewModel.class, "openRegister", "openRegister()V", 0, 24);
            implLocal.updateRememberedValue(openRegister);
            registerCached = openRegister;
        }
        PrivacyPolicyAction registerFunction = (PrivacyPolicyAction) registerCached;
        implLocal.end(false);
        Function0 onOpenRegister = (Function0) registerFunction;
        implLocal.startReplaceGroup(5004770);
        boolean backChanged = implLocal.changedInstance(viewModel);
        Object backCached = implLocal.rememberedValue();
        if (backChanged || backCached == sentinel) {
            AccountActionReference back = new AccountActionReference(0, viewModel, LoginViewModel.class, "back", "back()V", 0, 25);
            implLocal.updateRememberedValue(back);
            backCached = back;
        }
        PrivacyPolicyAction backFunction = (PrivacyPolicyAction) backCached;
        implLocal.end(false);
        Function0 onBack = (Function0) backFunction;
        implLocal.startReplaceGroup(5004770);
        boolean numberChanged = implLocal.changedInstance(viewModel);
        Object numberCached = implLocal.rememberedValue();
        if (numberChanged || numberCached == sentinel) {
            // Receives each new phone number String the user types.
            CallbackDispatcher numberRef = new CallbackDispatcher(1, viewModel, LoginViewModel.class, "onNumberChange", "onNumberChange(Ljava/lang/String;)V", 0, 16);
            implLocal.updateRememberedValue(numberRef);
            numberCached = numberRef;
        }
        PrivacyPolicyAction numberFunction = (PrivacyPolicyAction) numberCached;
        implLocal.end(false);
        Function1 onNumberChange = (Function1) numberFunction;
        // Phone text comes from a getter, while its error comes from a state holder read with
        // getValue.
        String phoneNumber = viewModel.getPhoneNumber();
        String phoneNumberError = (String) viewModel.phoneNumberError.getValue();
        implLocal.startReplaceGroup(5004770);
        boolean birthdayChanged = implLocal.changedInstance(viewModel);
        Object birthdayCached = implLocal.rememberedValue();
        if (birthdayChanged || birthdayCached == sentinel) {
            // Receives the picked birthday as a java.time.LocalDate.
            CallbackDispatcher birthdayRef = new CallbackDispatcher(1, viewModel, LoginViewModel.class, "onBirthdaySelect", "onBirthdaySelect(Ljava/time/LocalDate;)V", 0, 17);
            implLocal.updateRememberedValue(birthdayRef);
            birthdayCached = birthdayRef;
        }
        PrivacyPolicyAction birthdayFunction = (PrivacyPolicyAction) birthdayCached;
        implLocal.end(false);
        Function1 onBirthdaySelect = (Function1) birthdayFunction;
        LocalDate birthday = (LocalDate) viewModel.birthday.getValue();
        String birthdayError = (String) viewModel.birthdayError.getValue();
        // Both flags are unboxed here, so a null in either holder throws NullPointerException
        // during this pass.
        boolean isLoading = (Boolean) viewModel.isLoading.getValue();
        boolean isFormValid = (Boolean) viewModel.isFormValid.getValue();
        LoginErrorDetail errorDetail = (LoginErrorDetail) viewModel.errorDetail.getValue();
        implLocal.startReplaceGroup(5004770);
        boolean errorShownChanged = implLocal.changedInstance(viewModel);
        Object errorShownCached = implLocal.rememberedValue();
        if (errorShownChanged || errorShownCached == sentinel) {
            // Two-argument reference: when an error dialog appears, the screen passes a String and
            // an error response object, as the signature lists.
            MultiActionInvoker errorShownRef = new MultiActionInvoker(2, viewModel, LoginViewModel.class, "onErrorDialogShown", "onErrorDialogShown(Ljava/lang/String;Lcom/galrifen/android/core/data/model/ErrorExceptionResponse;)V", 0, 10);
            implLocal.updateRememberedValue(errorShownRef);
            errorShownCached = errorShownRef;
        }
        PrivacyPolicyAction errorShownFunction = (PrivacyPolicyAction) errorShownCached;
        implLocal.end(false);
        Function2 onErrorShown = (Function2) errorShownFunction;
        implLocal.startReplaceGroup(5004770);
        boolean confirmErrorChanged = implLocal.changedInstance(viewModel);
        Object confirmErrorCached = implLocal.rememberedValue();
        if (confirmErrorChanged || confirmErrorCached == sentinel) {
            AccountActionReference confirmErrorRef = new AccountActionReference(0, viewModel, LoginViewModel.class, "onConfirmErrorDialog", "onConfirmErrorDialog()V", 0, 26);
            implLocal.updateRememberedValue(confirmErrorRef);
            confirmErrorCached = confirmErrorRef;
        }
        PrivacyPolicyAction confirmErrorFunction = (PrivacyPolicyAction) confirmErrorCached;
        implLocal.end(false);
        Function0 onConfirmError = (Function0) confirmErrorFunction;
        implLocal.startReplaceGroup(5004770);
        boolean dismissErrorChanged = implLocal.changedInstance(viewModel);
        Object dismissErrorCached = implLocal.rememberedValue();
        if (dismissErrorChanged || dismissErrorCached == sentinel) {
            // Dismiss reference, kept separate from the confirm reference above so the screen can
            // tell the two outcomes apart.
            dismissErrorCached = new AccountActionReference(0, viewModel, LoginViewModel.class, "onDismissErrorDialog", "onDismissErrorDialog()V", 0, 27);
            implLocal.updateRememberedValue(dismissErrorCached);
        }
        PrivacyPolicyAction dismissErrorFunction = (PrivacyPolicyAction) dismissErrorCached;
        implLocal.end(false);
        // Fifteen values go to loginScreen: the callbacks and state interleaved in the order the
        // screen expects, with errorDetail placed just before its dialog handlers.
        LoginScreens.loginScreen(onSignIn, onOpenRegister, onBack, onNumberChange, phoneNumber, phoneNumberError, onBirthdaySelect, birthday, birthdayError, isLoading, isFormValid, errorDetail, onErrorShown, onConfirmError, (Function0) dismissErrorFunction, implLocal, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 draws a HowToMenuEntity title, the same way kind 20 draws a FAQ title.
     */
    private final Object renderHowToTitle(Object composerObj, Object changedBits) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedBits).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        HowToMenuEntity entity = (HowToMenuEntity) this.target;
        String title;
        if (entity != null) {
            title = entity.getTitle();
        } else {
            title = null;
        }
        // For example, a null entity or an entity whose getTitle returns null both draw the empty
        // string; otherwise the title is drawn as given.
        String text = title == null ? "" : title;
        ComposerImpl implLocal = (ComposerImpl) composer;
        implLocal.startReplaceGroup(-1305345164);
        W_2 style = TextStyles.titleStyle;
        implLocal.end(false);
        // Same arguments as the FAQ title call in invoke, with the title style read inside its own
        // group just before.
        p2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55294);
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 draws the challenge transaction screen for a ChallengeTransactionDetailViewModel,
     * with two callbacks built from the integers 1 and 2.
     */
    private final Object renderInfoSection(Object composerObj, Object changedBits) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedBits).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ChallengeTransactionDetailViewModel viewModel = (ChallengeTransactionDetailViewModel) this.target;
        UiState uiState = (UiState) viewModel.uiState.getValue();
        ComposerImpl implLocal = (ComposerImpl) composer;
        implLocal.startReplaceGroup(5004770);
        boolean firstChanged = implLocal.changedInstance(viewModel);
        Object firstCached = implLocal.rememberedValue();
        LandingScreen sentinel = ComposerCompanion.EMPTY;
        if (firstChanged || firstCached == sentinel) {
            // First handler, bound to the view model and passed to the screen in the position
            // after uiState.
            firstCached = new ChallengeTransactionAction(viewModel, 1);
            implLocal.updateRememberedValue(firstCached);
        }
        Function0 onBack = (Function0) firstCached;
        implLocal.end(false);
        implLocal.startReplaceGroup(5004770);
        boolean secondChanged = implLocal.changedInstance(viewModel);
        Object secondCached = implLocal.rememberedValue();
        if (secondChanged || secondCached == sentinel) {
            // Second handler, kept in its own group and slot, so rebuilding one never rebuilds the
            // other.
            secondCached = new ChallengeTransactionAction(viewModel, 2);
            implLocal.updateRememberedValue(secondCached);
        }
        Function0 onRetry = (Function0) secondCached;
        implLocal.end(false);
        // The view model is passed along with its current state and the two handlers.
        ChallengeTransactionScreens.challengeTransactionScreen(uiState, onBack, onRetry, viewModel, implLocal, 4096);
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 draws the sub-address form for a SubAddressViewModel. It reads five values and
     * remembers five callbacks: four SubAddressAction instances built with 0 to 3, and one
     * SubAddressInputAction.
     */
    private final Object renderSurveyContent(Object composerObj, Object changedBits) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedBits).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        SubAddressViewModel viewModel = (SubAddressViewModel) this.target;
        // All five values are read before any callback slot is touched, so every draw uses one
        // consistent snapshot of the view model.
        UiState uiState = (UiState) viewModel.uiState.getValue();
        UserAddress userAddress = viewModel.getUserAddress();
        boolean isLoading = (Boolean) viewModel.isLoading.getValue();
        String message = (String) viewModel.message.getValue();
        ScreenEvent event = (ScreenEvent) viewModel.event.getValue();
        ComposerImpl implLocal = (ComposerImpl) composer;
        implLocal.startReplaceGroup(5004770);
        boolean backChanged = implLocal.changedInstance(viewModel);
        Object backCached = implLocal.rememberedValue();
        LandingScreen sentinel = ComposerCompanion.EMPTY;
        if (backChanged || backCached == sentinel) {
            backCached = new SubAddressAction(viewModel, 0);
            implLocal.updateRememberedValue(backCached);
        }
        // From here on, each remembered callback is passed to the helper call f or g with the
        // composer and the integer 5004770 before use. The chain ends with one end(false) after
        // the dismiss slot.
        Function0 onBack = net.bytebuddy.asm.a_2.f(implLocal, false, (Function0) backCached, implLocal, 5004770);
        boolean submitChanged = implLocal.changedInstance(viewModel);
        Object submitCached = implLocal.rememberedValue();
        if (submitChanged || submitCached == sentinel) {
            submitCached = new SubAddressAction(viewModel, 1);
            implLocal.updateRememberedValue(submitCached);
        }
        Function0 onSubmit = net.bytebuddy.asm.a_2.f(implLocal, false, (Function0) submitCached, implLocal, 5004770);
        boolean inputChanged = implLocal.changedInstance(viewModel);
        Object inputCached = implLocal.rememberedValue();
        if (inputChanged || inputCached == sentinel) {
            // The input handler takes one argument and is built with the integer 1, the same
            // number as the submit action but on a different class.
            inputCached = new SubAddressInputAction(viewModel, 1);
            implLocal.updateRememberedValue(inputCached);
        }
        Function1 onInputChange = net.bytebuddy.asm.a_2.g(implLocal, false, (Function1) inputCached, implLocal, 5004770);
        boolean retryChanged = implLocal.changedInstance(viewModel);
        Object retryCached = implLocal.rememberedValue();
        if (retryChanged || retryCached == sentinel) {
            retryCached = new SubAddressAction(viewModel, 2);
            implLocal.updateRememberedValue(retryCached);
        }
        Function0 onRetry = net.bytebuddy.asm.a_2.f(implLocal, false, (Function0) retryCached, implLocal, 5004770);
        boolean dismissChanged = implLocal.changedInstance(viewModel);
        Object dismissCached = implLocal.rememberedValue();
        if (dismissChanged || dismissCached == sentinel) {
            dismissCached = new SubAddressAction(viewModel, 3);
            implLocal.updateRememberedValue(dismissCached);
        }
        Function0 onDismissEvent = (Function0) dismissCached;
        implLocal.end(false);
        // Only the dismiss callback is wrapped by rememberUpdatedCallback, and the screen receives
        // the wrapped value rather than the raw remembered one.
        Function0 latestOnDismissEvent = ResourceHelpers.rememberUpdatedCallback(onDismissEvent, implLocal);
        // formState is passed as the view model's field directly, and the second argument is null.
        SurveyScreens.subAddressScreen(uiState, null, userAddress, viewModel.formState, isLoading, message, event, onBack, onSubmit, onInputChange, onRetry, latestOnDismissEvent, implLocal, 2097152);
        return Unit.INSTANCE;
    }
}
