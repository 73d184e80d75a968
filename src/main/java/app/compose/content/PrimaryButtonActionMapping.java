/*
 * Builds a lookup table from PrimaryButtonAction ordinals to case numbers, CLOSE to 1 and POP_BACK
 * to 2, so code can switch on an action. Every other constant keeps the default 0.
 */
package app.compose.content;

import com.galrifen.android.redemption.presentation.detail.otp.PrimaryButtonAction;

public abstract class PrimaryButtonActionMapping {
    // Maps PrimaryButtonAction ordinals to switch case labels.
    public static final int[] $SwitchMap$com$galrifen$android$redemption$presentation$detail$otp$PrimaryButtonAction;

    static {
        int[] mapping = new int[PrimaryButtonAction.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and that slot stays 0
        // instead of failing class setup.
        try {
            mapping[PrimaryButtonAction.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrimaryButtonAction.POP_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$redemption$presentation$detail$otp$PrimaryButtonAction = mapping;
    }
}
