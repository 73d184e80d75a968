/*
 * Bundles four composable bodies in one Function2, and classId picks which body runs; the four
 * shared instances STATE_ZERO to STATE_THREE carry ids 0 to 3. Each body receives a Composer and a
 * Number holding changed flags. Ids 0 and 2 draw the same thing: a window dim amount of 0 and a
 * call to Jf.h_2.m with three 0 floats. Id 1 calls androidx.compose.material3.j.a.a with a colour
 * looked up from a resource id. Id 3, and any other id, goes to the default branch, which returns
 * a new J0_2 instead of Unit.
 */
package app.interest.partner;

import androidx.compose.runtime.Composer;

import A.J0_2;

import app.station.ui.ComposeHelpers;

import kotlin.Unit;

public final class StatusComposableLambda implements kotlin.jvm.functions.Function2 {

    /**
     * STATE_THREE, id 3, and any id other than 0, 1 or 2 reach the default branch of invoke.
     */
    public static final app.interest.partner.StatusComposableLambda STATE_ZERO = new app.interest.partner.StatusComposableLambda(0);
    public static final app.interest.partner.StatusComposableLambda STATE_ONE = new app.interest.partner.StatusComposableLambda(1);
    public static final app.interest.partner.StatusComposableLambda STATE_TWO = new app.interest.partner.StatusComposableLambda(2);
    public static final app.interest.partner.StatusComposableLambda STATE_THREE = new app.interest.partner.StatusComposableLambda(3);

    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
     * same body.
     */
    public final int classId;

    public StatusComposableLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            // Default is the only branch that returns something other than Unit; it never checks
            // the skip flags and builds a new J0_2 on every call.
            default: {
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                Composer composerImpl = (Composer) $composer;
                // startReplaceGroup and endReplaceGroup must stay paired around the lookup so the
                // composer's group stack stays balanced; an early return between them would leave
                // the group open.
                composerImpl.startReplaceGroup(-1622142986);
                androidx.compose.material3.j materialTheme = androidx.compose.material3.j.a;
                J0_2 colorScheme = androidx.compose.material3.j.b(composerImpl);
                J0_2 result = new J0_2(colorScheme, 32);
                composerImpl.endReplaceGroup();
                return result;
            }
            case 2: {
                Composer $composer2 = (Composer) p0;
                // Skip when nothing changed and the composer can skip
                if ((((Number) p1).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) $composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The bodies of ids 0 and 2 are identical copies, so a change to one does not
                // carry over to the other.
                ComposeHelpers.setWindowDimAmount(0.0F, $composer2, 6);
                Jf.h_2.m(0.0F, 0.0F, 0.0F, $composer2, 0, 7);
                return unit;
            }
            case 1: {
                Composer $composer3 = (Composer) p0;
                // Uses the same skip test as id 2: the body is skipped only when the low two bits
                // of p1 equal 2 and getSkipping() is true.
                if ((((Number) p1).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) $composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // The colour argument comes from Jf.a_2.l with a resource id; the other arguments
                // are literal values passed through unchanged.
                androidx.compose.material3.j.a.a(null, 32, 4, null, Jf.a_2.l($composer3, 2131100513), $composer3, 197040, 9);
                return unit;
            }
            case 0: {
                Composer $composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) $composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeHelpers.setWindowDimAmount(0.0F, $composer4, 6);
                Jf.h_2.m(0.0F, 0.0F, 0.0F, $composer4, 0, 7);
                return unit;
            }
        }
    }
}
