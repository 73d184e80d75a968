/*
 * Composable body with two shared instances, FIRST and SECOND, neither of which emits any content.
 * Each call takes a Composer and an integer of changed flags and, at most, skips to the end of the
 * current group.
 */
package app.session;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeSkipLambda implements Function2 {
    public static final ComposeSkipLambda FIRST;
    public static final ComposeSkipLambda SECOND;

    static {
        FIRST = new ComposeSkipLambda(0);
        SECOND = new ComposeSkipLambda(1);
    }

    public final int variant;

    public ComposeSkipLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Nothing to emit; only skip when the composer allows it
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return unit;
            // The default branch, taken by SECOND and by any variant other than 0, repeats the
            // same logic.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    }
                }
                return unit;
        }
    }
}
