/*
 * Maps LandingInitialState ordinals to switch case numbers, GUEST to 1 and MEMBER to 2. Any other
 * constant keeps 0, and a constant absent at run time is skipped through the caught
 * NoSuchFieldError.
 */
package app.mytree;

import com.galrifen.android.mytree.presentation.LandingInitialState;

// Ordinal-to-case table for switches over LandingInitialState.
public abstract class LandingStateMapping {
    public static final int[] $SwitchMap$com$galrifen$android$mytree$presentation$LandingInitialState;

    static {
        int[] map = new int[LandingInitialState.values().length];
        try {
            map[LandingInitialState.GUEST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LandingInitialState.MEMBER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$galrifen$android$mytree$presentation$LandingInitialState = map;
    }
}
