/*
 * Provides two shared composable bodies, BLANK with id 0 and BLANK_ALT with id 1, that emit no UI.
 * Both branches do the same thing, only letting the composer skip when it can.
 */
package address2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    public static final EmptyContent BLANK_ALT;
    public static final EmptyContent BLANK;
    public final int id;

    static {
        BLANK = new EmptyContent(0);
        BLANK_ALT = new EmptyContent(1);
    }

    public EmptyContent(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (id) {
            case 0: {
                final Composer composer = (Composer)obj;
                // Low two bits equal to 2 mean no argument changed: flags 2 gives 2 & 3 = 2 and
                // may skip, while flags 3 gives 3 and falls through to return without emitting
                // anything.
                if ((((Number)obj2).intValue() & 3) == 2) {
                    final Composer composerImpl = (Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2) {
                    final Composer composerImpl = (Composer)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
