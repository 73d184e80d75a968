/*
 * Wraps a no-argument handler as composable content. invoke receives a Composer and a change-flags
 * integer and renders one of twenty screen pieces chosen by kind, handing the same handler to
 * each. Kinds 0 through 18 each map to one composable, and any other value renders
 * HomeScreens.EmptyState. Every branch passes updateChangedFlags(1) as the changed mask instead of
 * deriving it from the incoming integer, which is unboxed only for its cast.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrifen.android.stationmap.presentation.landing.LandingComposables3;
import com.google.android.gms.internal.measurement.A1_2;

import app.challenge.ui2.ChallengeUiKt;
import app.compose.util.MissionUiKt;
import app.compose.util.ScreenComposablesKt;
import app.compose2.ComposeUtilsKt;
import app.home.ui.HomeScreens;
import app.mytree.ui.MyTreeScreens;
import app.mytree.ui.SheetComposables;
import app.pointpay.PointPayComposables;
import app.stationmap.favorite.FavoriteStationScreens;
import app.ui.prompt.PromptComposables;
import app.ui.range.RangeChecks;
import app.ui.screen3.ComposeScreens;
import app.ui.screens2.InterestComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds nothing beyond its two final fields, so it can be invoked any number of times and renders
 * the same branch each time.
 */
public final class ActionSectionContent implements Function2 {
    /**
     * Branch selector, taken from the constructor's third argument. Values 0 to 18 pick a specific
     * composable, and anything else uses the default.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever composable the kind selects. This class never calls it itself.
     */
    public final Function0 action;

    /**
     * The handler is the first argument and the kind is the third.
     */
    public ActionSectionContent(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer and unboxes obj2. A non-Integer obj2 throws
        // ClassCastException and a null obj2 throws NullPointerException before anything is drawn.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 uses the ComposeUtilsKt button. Kind 4 renders a different ActionButton
                // from MyTreeScreens, so these two kinds are not interchangeable.
                ComposeUtilsKt.ActionButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 1 and 2 are the empty-station and empty-store variants from the same
                // screens class.
                FavoriteStationScreens.FavoriteEmptyStation(this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                FavoriteStationScreens.FavoriteEmptyStore(this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                RangeChecks.RangeCheckScreen(this.action, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyTreeScreens.ActionButton(this.action, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 5 and 6 both come from ComposeScreens and differ only in which of its
                // functions receives the handler.
                ComposeScreens.LoginPrompt(this.action, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeScreens.TopBarContent(this.action, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                PointPayComposables.PointPayButton(this.action, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                A1_2.f(this.action, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                InterestComposables.EmptyInterestState(this.action, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 10 to 13 all come from LandingComposables3 and differ only in which of its
                // functions receives the handler.
                LandingComposables3.FirstTimeButton(this.action, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                LandingComposables3.BackButton(this.action, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                LandingComposables3.RetryContent(this.action, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                LandingComposables3.FirstTimeContent(this.action, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                SheetComposables.ShowScaffoldSheet(this.action, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 15 hands the handler to an error dialog, and kind 16 to prompt content from
                // a separate class.
                ScreenComposablesKt.ErrorDialog(this.action, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                PromptComposables.PromptContent(this.action, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChallengeUiKt.showTermsButton(this.action, composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                MissionUiKt.MissionCloseButton(this.action, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached for kind 19 and for any out-of-range kind, so a mistyped kind still
                // renders the home empty state instead of failing.
                HomeScreens.EmptyState(this.action, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
