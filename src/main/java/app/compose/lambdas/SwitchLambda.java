/*
 * Packs a case number and three stored objects so one Function2 class can stand in for many small
 * Compose callbacks. A constructor fixes or receives caseIndex and stores its other arguments into
 * firstArg, secondArg and thirdArg. invoke then switches on caseIndex, casts the stored objects to
 * the types that branch needs, and passes them, with the composer and a flags value, to one
 * target. Every branch except 19 calls a composable; branch 19 launches a coroutine instead. All
 * fields are final, so an instance keeps its case and arguments for its whole life.
 */
package app.compose.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import R.ImmutableList;
import androidx.compose.runtime.MutableState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.SheetState;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.w_2;

import com.galrifen.android.account.domain.faq.FaqAllEntity;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress;
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.u1;

import effects.FilterSuspendLambda;

import kotlin.Unit;

/** Two-argument lambda whose body is selected by {@code caseIndex}. */
public final class SwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Cases 0 to 28 have their own branches; any other value runs the MyTreeProgressCard default.
     */
    public final int caseIndex;
    /**
     * The three slots are untyped, and their meaning changes with the case. For example, firstArg
     * is a Function1 in most cases but an ImmutableList in case 5, a String in case 17 and a
     * MutableFloatState in case 19. A wrong type shows up only as a ClassCastException when invoke
     * runs, not when the instance is built.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * A null in any slot passes the casts in invoke and reaches the target unchanged.
     */
    public final Object thirdArg;

    /**
     * Always builds case 19. The scope goes to secondArg, the float state to firstArg and the
     * screen state to thirdArg, which is exactly where branch 19 reads them.
     */
    public SwitchLambda(CoroutineScope secondArg, state.MutableFloatState firstArg, screen.ScreenState thirdArg) {
        this.caseIndex = 19;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Always builds case 25. The Function1 goes to firstArg and the two Function0 values to
     * secondArg and thirdArg, matching branch 25's casts; the trailing int is ignored.
     */
    public SwitchLambda(kotlin.jvm.functions.Function1 firstArg, kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function0 thirdArg, int unused) {
        this.caseIndex = 25;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * The positional order here is secondArg, thirdArg, firstArg. Java picks among the general
     * constructors by the static types of the arguments: a Function1 third argument with an Object
     * second argument selects this one, so the third value lands in firstArg rather than thirdArg.
     */
    public SwitchLambda(Object secondArg, Object thirdArg, kotlin.jvm.functions.Function1 firstArg, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * Chosen over the previous constructor when the second argument's static type is Modifier,
     * because that makes this one more specific; the first value then goes to thirdArg instead of
     * secondArg. For example, (tabType, modifier, onSelect, 0, 0) stores tabType in thirdArg,
     * modifier in secondArg and onSelect in firstArg, which is what branch 0 reads.
     */
    public SwitchLambda(Object thirdArg, ui.Modifier secondArg, kotlin.jvm.functions.Function1 firstArg, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Used when neither narrower constructor applies, and the values go to secondArg, firstArg and
     * thirdArg in that order. The same objects passed with different static types can therefore
     * land in different slots, so each call site must match the reads of its branch.
     */
    public SwitchLambda(Object secondArg, Object firstArg, Object thirdArg, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * In every branch but 19, arg0 must be a Composer and arg1 a non-null Integer whose value is
     * ignored. Branch 19 instead needs two non-null Floats and uses only the first.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The flags come from a constant fixed per branch, never from arg1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                RedemptionDetailContentTabType tabType = (RedemptionDetailContentTabType) this.thirdArg;
                // The order of arguments to a target is not the slot order: here secondArg comes
                // first, then firstArg, then thirdArg.
                app.compose.util.RedemptionComposablesKt.detailTabs((ui.Modifier) this.secondArg, firstArg, tabType, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                uistate.AddressSource firstArg = (uistate.AddressSource) this.firstArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                // Case 1 keeps the AddressSource in firstArg, whereas case 24 keeps one in
                // secondArg, so the two cases need differently built instances.
                app.mytree.ui.SheetComposables.ShowSheetBody((app.mytree.compose.UpdateEmailBottomSheetState) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 firstArg = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                app.ui.screens2.ScreenComposablesKt.FilterSection((com.galrifen.android.stationmap.domain.model.filter.FlagSelection) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.home.model.HomeCdsBannerEntity firstArg = (app.home.model.HomeCdsBannerEntity) this.firstArg;
                kotlin.jvm.functions.Function2 thirdArg = (kotlin.jvm.functions.Function2) this.thirdArg;
                app.compose2.ComposeScreensKt.DiscoveryItem((ui.Modifier) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.home.model.GreenPointEntity thirdArg = (app.home.model.GreenPointEntity) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                // Passes thirdArg before firstArg; cases 6, 7 and 11 use this same order.
                app.compose2.ComposeScreens.AccountInfoCard((ui.Modifier) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ImmutableList firstArg = (ImmutableList) this.firstArg;
                MutableState thirdArg = (MutableState) this.thirdArg;
                // In this case firstArg is an ImmutableList, not a callback.
                app.compose2.ComposeUtilsKt.StyledText((ui.Modifier) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.home.model.OfferBannerEntity thirdArg = (app.home.model.OfferBannerEntity) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                // secondArg is cast to FillMaxSize rather than Modifier, so an instance built for
                // this case must hold that type.
                app.compose2.ScreenComposables.InfoCard((ui.FillMaxSize) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String thirdArg = (String) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                app.misc.AppHelpers.ExpandableInfoCard((String) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 firstArg = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                u1.i((app.redemption3.Transaction) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // Case 9 reads w_2 from firstArg, while case 11 reads it from secondArg.
                w_2 firstArg = (w_2) this.firstArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                app.station.ui.StationScreensKt.LifecycleEventEffect((Lifecycle$Event) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // SupportedLanguage sits in firstArg here but in thirdArg for case 22.
                SupportedLanguage firstArg = (SupportedLanguage) this.firstArg;
                app.transaction.survey.TransactionDetailUiInfo thirdArg = (app.transaction.survey.TransactionDetailUiInfo) this.thirdArg;
                app.ui2.ComposeScreens.TransactionDetailContent((ui.Modifier) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                app.map.MapPolylineData thirdArg = (app.map.MapPolylineData) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                app.ui.screens2.UiHelpers.StatusRow((w_2) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                ImmutableList thirdArg = (ImmutableList) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                V1_2.d((ui.Modifier) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                kotlin.jvm.functions.Function0 firstArg = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                app.ui.screens2.ComposeParcelUtils.ActionButtonRow((ui.Modifier) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                app.reward.model.RewardBannerType rewardType = (app.reward.model.RewardBannerType) this.thirdArg;
                // ItemList takes the reward type first and the Modifier second, unlike the
                // Modifier-first calls in cases 12 and 13.
                app.ui.screens2.UiUtilsKt.ItemList(rewardType, (ui.Modifier) this.secondArg, (kotlin.jvm.functions.Function1) this.firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                Object thirdArg = this.thirdArg;
                ui.Modifier modifier = (ui.Modifier) this.secondArg;
                // ChipList takes its arguments in an unusual order, with the flags first and the
                // list last; thirdArg is cast to java.util.List only inside the call.
                app.ui.screens2.UiHelpers.ChipList(changed, (kotlin.jvm.functions.Function1) this.firstArg, composer, modifier, (java.util.List) thirdArg);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.reward.model.RewardErrorState errorState = (app.reward.model.RewardErrorState) this.secondArg;
                // Both firstArg and thirdArg are Function1 here, so swapping them at construction
                // would still compile and run but would hand each callback to the other's
                // parameter.
                app.ui.screens2.ScreenComposablesKt.RewardItem(errorState, (kotlin.jvm.functions.Function1) this.firstArg, (kotlin.jvm.functions.Function1) this.thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String firstArg = (String) this.firstArg;
                String thirdArg = (String) this.thirdArg;
                // The two Strings come from firstArg and thirdArg and are passed in that order
                // after the Modifier, so which text goes where follows the slot used at
                // construction.
                app.analytics2.ScreenComposablesKt.LabelWithValue((ui.Modifier) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                screen.ScreenState navEntry = (screen.ScreenState) this.secondArg;
                content.ComposableContent thirdArg = (content.ComposableContent) this.thirdArg;
                // firstArg holds the navigation holder and is passed second, between the screen
                // state and the content.
                app.compose.navigation.ScreenNavigatorHelper.NavigationContent(navEntry, (navigation.NavControllerHolder) this.firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                // The only branch with no Composer: arg0 supplies the float captured by the block,
                // and arg1 is only checked to be a Float.
                float floatValue = ((Float) arg0).floatValue();
                ((Float) arg1).getClass();
                screen.ScreenState thirdArg = (screen.ScreenState) this.thirdArg;
                state.MutableFloatState firstArg = (state.MutableFloatState) this.firstArg;
                // The block captures the current float together with the float state from firstArg
                // and the screen state from thirdArg.
                FilterSuspendLambda block = new FilterSuspendLambda(floatValue, firstArg, thirdArg, null);
                // The scope comes from secondArg. Any instance built with caseIndex 19 must hold a
                // CoroutineScope there.
                CoroutineLauncher.launch((CoroutineScope) this.secondArg, null, null, block, 3);
                // Returns right after the launch call, giving Unit like every other branch.
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                app.handlers.FullscreenSpec thirdArg = (app.handlers.FullscreenSpec) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                // Case 20 is the only branch whose secondArg must be a ScreenHost.
                app.compose.util.AddressStrings.FullscreenHost((host.ScreenHost) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer arg = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3505);
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                // The flags constant here differs from the neighbouring cases. secondArg must be
                // the androidx SheetState.
                app.ui.util3.AppUiUtils.AreaInfoBottomSheetHost((SheetState) this.secondArg, firstArg, thirdArg, arg, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer arg = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SupportedLanguage thirdArg = (SupportedLanguage) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                // secondArg reaches ClickableItemText with no cast, so this branch accepts any
                // object type at invoke time.
                app.ui.util3.AppUiUtils.ClickableItemText(this.secondArg, thirdArg, firstArg, arg, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 firstArg = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                // Has the same two-Function0 shape as cases 2, 8 and 13, so the order in which
                // firstArg and thirdArg are stored decides which action each parameter receives.
                app.compose.util.ComposeUtils.showTwoButtonDialog((account.LogoutPopupState) this.secondArg, firstArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                app.analytics2.ScreenComposablesKt.TopBarContent((uistate.AddressSource) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 secondArg = (kotlin.jvm.functions.Function0) this.secondArg;
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                // This SheetState is a different class from the androidx SheetState imported above, so it is
                // written fully qualified.
                com.google.android.gms.internal.measurement.s1_2.d((kotlin.jvm.functions.Function1) this.firstArg, secondArg, thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 thirdArg = (kotlin.jvm.functions.Function0) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                app.compose2.AppUtils.FaqEntryItem((FaqAllEntity) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                String thirdArg = (String) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                // Cases 27 and 28 both take a birthday promotion type in secondArg, but different
                // types, and differ in what thirdArg holds.
                app.station.ui.RedemptionComposablesKt.BirthdayRedeemCard((promotion.model.PromotionBirthDayEntity) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike case 27, thirdArg here is a Function0 rather than a String.
                app.station.ui.RedemptionComposablesKt.BirthdayRedeemSection((promotion.model.PromotionBirthDayItemViewType) this.secondArg, (kotlin.jvm.functions.Function1) this.firstArg, (kotlin.jvm.functions.Function0) this.thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String thirdArg = (String) this.thirdArg;
                kotlin.jvm.functions.Function1 firstArg = (kotlin.jvm.functions.Function1) this.firstArg;
                // Reached by any caseIndex outside 0 to 28, including values passed through the
                // general constructors, so a mistaken index lands here and may fail in these
                // casts.
                app.mytree.ui.MyTreeScreens.MyTreeProgressCard((MyTreeStatsProgress) this.secondArg, thirdArg, firstArg, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
