/*
 * Holds one string and a case number and, when invoked with a composer, renders that string
 * through exactly one of twenty-five composables picked by the case number. Each branch repeats
 * the same steps: cast the first argument to Composer, check that the second is an Integer,
 * compute flags with updateChangedFlags(1), and call the target with text, composer and flags.
 * Every branch returns Unit.INSTANCE, so callers get no result back.
 */
package app.compose.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.u1;
import com.google.common.reflect.d_2;

import kotlin.Unit;

/** Lambda taking one string, whose body is selected by {@code caseIndex}. */
public final class StringActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction and read only by the switch in invoke. Each of 0 through 23 has its
     * own branch, and any other value, such as 24 or -1, runs the default NoInternetScreen branch.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to whichever composable the case selects; nothing here rejects a null
     * before the call.
     */
    public final String text;

    /**
     * The middle int is ignored. Argument order differs from field order: text comes first here
     * but caseIndex comes last.
     */
    public StringActionLambda(String text, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    /**
     * In every branch arg0 must be a Composer and arg1 a non-null Integer. A wrong type throws
     * ClassCastException, and a null arg1 throws NullPointerException from getClass. The Integer's
     * value is never read.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Each case number maps to a fixed composable, so renumbering a case changes what
        // instances already built with that number render.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Every branch computes the flags from the constant 1 rather than from arg1, so
                // the incoming Integer has no effect on them.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose.util.RedemptionComposablesKt.pointsText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                u1.n(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 2 and case 21 both reach consent screens but in different classes,
                // AccountUiComponents.consentScreen here and ComposeUtils.showConsentScreen later,
                // so the case number alone decides which one runs.
                app.compose2.AccountUiComponents.consentScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose2.ScreenComposables.ProfileScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose2.ComposeExtras.NoticeText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.station.ui.RedemptionComposablesKt.BirthdayRedeemRoute(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Only this branch gives its locals a dollar prefix; it behaves the same as the
                // other branches.
                app.station.ui.StationScreensKt.StatusMessage(this.text, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.util.ComposeHelpers.TermAndConditionEntry(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 8 and 16 both call into A1_2, calling h here and a there.
                A1_2.h(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.support2.WireReader.MemberLevelScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose.util.PlayerUtils.PlaylistScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 11 and 12 both call a method named ViewModelScreen, but on different
                // ComposeHelpers classes, one in app.ui.compose3 and one in app.station.ui, so the
                // two cases are not interchangeable.
                app.ui.compose3.ComposeHelpers.ViewModelScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.station.ui.ComposeHelpers.ViewModelScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose2.ComposeScreens.SectionTitle(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose.util.ScreenComposablesKt.SubtitleText(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // RetryableScreen gets only the text; this lambda stores nothing but text and
                // caseIndex, so no callback can reach it through here.
                app.ui.screens2.ParcelTaskUiUtils.RetryableScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                A1_2.a(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                d_2.e(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.howto.ui.HowToMenuScreenKt.HowToMenuRoute(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.screens2.GrsLogger.showPanel(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.screens2.InterestComposables.InterestRoute(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose.util.ComposeUtils.showConsentScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.compose.util.ScreenHelper.MemberCardScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 23 calls noInternetScreen in app.ui.screens2.ComposeScreens, while the
                // default calls NoInternetScreen in app.analytics2.ScreenComposablesKt. An
                // out-of-range index therefore never reaches this one.
                app.ui.screens2.ComposeScreens.noInternetScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached by every caseIndex outside 0 to 23, so a mistyped index renders this
                // screen instead of failing.
                app.analytics2.ScreenComposablesKt.NoInternetScreen(this.text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
