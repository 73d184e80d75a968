/*
 * Supplies two shared composable callbacks, chosen by an int kind. Kind 0 wraps the value from
 * material3 j.b in a new J0_2 inside a replace group and returns it. Kind 1 draws through j.a.a,
 * or skips when the composer allows it, and returns Unit.
 */
package app.home.menu;

import androidx.compose.runtime.Composer;

import A.J0_2;

public final class ComposableLambdaFactory implements kotlin.jvm.functions.Function2 {

    /**
     * Runs its body on every call, whatever the changed flags say, because the kind 0 branch has
     * no skip check.
     */
    public static final ComposableLambdaFactory TOP_BAR = new ComposableLambdaFactory(0);
    public static final ComposableLambdaFactory BOTTOM_BAR = new ComposableLambdaFactory(1);

    public final int kind;

    public ComposableLambdaFactory(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 is the only value handled on its own; every other kind, including negative ones,
        // takes the default branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Composer composerImpl = (Composer) composer;
                // The start and end of the replace group must pair up. Returning before
                // endReplaceGroup would leave the composer's group stack unbalanced.
                composerImpl.startReplaceGroup(1797685036);
                androidx.compose.material3.j a = androidx.compose.material3.j.a;
                J0_2 insets = androidx.compose.material3.j.b(composerImpl);
                J0_2 result = new J0_2(insets, 32);
                composerImpl.endReplaceGroup();
                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                // Skips only when the low two bits of the changed mask equal 2 and the composer
                // reports skipping. For example, 6 & 3 = 2 skips, while 5 & 3 = 1 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.material3.j.a.a(null, 32, 4, null, Jf.a_2.l(composer, 2131100470), composer, 197040, 9);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
