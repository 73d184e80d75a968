package address2;

import androidx.compose.runtime.Composer;
import R.p_2;

import kotlin.Unit;

import Kg.e_2;

/**
 * Content that draws nothing. Both ids behave alike, only acknowledging a skip when the change
 * bits allow it, and the two shared instances stand in wherever an empty slot is required.
 */
public final class EmptyContent implements e_2 {
    public static final EmptyContent BLANK_ALT;
    public static final EmptyContent BLANK;
    public final int id;

    static {
        // Both instances are created once when the class loads and reused by every caller.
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
                if ((((Number)obj2).intValue() & 3) == 2) {
                    final p_2 composerImpl = (p_2)composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2) {
                    final p_2 composerImpl = (p_2)composer;
                    if (composerImpl.y()) {
                        composerImpl.O();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
