package app.account.errors;

import com.galrifen.android.account.domain.register.RegisterExceptionType;

/**
 * Lookup table from RegisterExceptionType ordinals to switch case indices.
 */
public abstract class RegisterVerifyErrorMapping {
    /**
     * Indexed by RegisterExceptionType ordinal. The three verify codes hold case numbers 1 to 3,
     * and all other ordinals read 0.
     */
    public static final int[] $SwitchMap$com$galrifen$android$account$domain$register$RegisterExceptionType;

    static {
        int[] map = new int[RegisterExceptionType.values().length];
        // Separate try blocks keep one missing constant from skipping the others.
        try {
            map[RegisterExceptionType.REGISTER_VERIFY_90002.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_VERIFY_90010.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_VERIFY_90003.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$galrifen$android$account$domain$register$RegisterExceptionType = map;
    }
}
