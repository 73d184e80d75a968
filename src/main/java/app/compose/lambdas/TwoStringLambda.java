/*
 * Holds two strings and, when invoked with a composer, hands both in order to one of three
 * composables chosen by caseIndex.
 */
package app.compose.lambdas;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Lambda taking two strings, whose body is selected by {@code caseIndex}. */
public final class TwoStringLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects dateRangeText and 1 selects ErrorRetryScreen; every other value, negatives
     * included, falls through to RangeLabel.
     */
    public final int caseIndex;
    public final String first;
    public final String second;

    /**
     * The int before caseIndex is ignored.
     */
    public TwoStringLambda(String first, String second, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * The second argument must be a non-null Integer, or the cast or getClass throws; its value is
     * unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // first and second keep their constructor order in every branch, so swapping them
                // at construction swaps what each composable shows.
                app.compose.util.RedemptionComposablesKt.dateRangeText(this.first, this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.station.ui.StationScreensKt.ErrorRetryScreen(this.first, this.second, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.screens2.ScreenComposablesKt.RangeLabel(this.first, this.second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
