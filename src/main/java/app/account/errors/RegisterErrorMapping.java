package app.account.errors;

import com.galrifen.android.account.domain.register.RegisterExceptionType;

/**
 * Lookup table from RegisterExceptionType ordinals to switch case indices.
 */
public abstract class RegisterErrorMapping {
    /**
     * Indexed by RegisterExceptionType ordinal. Listed constants hold case numbers 1 to 7, and
     * every other ordinal reads 0.
     */
    public static final int[] $SwitchMap$com$galrifen$android$account$domain$register$RegisterExceptionType;

    static {
        // Sized from values(), so every ordinal is a valid index and unlisted entries stay 0.
        int[] map = new int[RegisterExceptionType.values().length];
        // Each lookup has its own try block. A constant missing at runtime leaves only its slot at
        // 0, and the remaining constants are still filled.
        try {
            map[RegisterExceptionType.REGISTER_REQUEST_50001.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_REQUEST_90003.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_REQUEST_90004.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_REQUEST_50002.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_REQUEST_50003.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_REQUEST_50004.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        try {
            map[RegisterExceptionType.REGISTER_REQUEST_90009.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime.
        }
        $SwitchMap$com$galrifen$android$account$domain$register$RegisterExceptionType = map;
    }
}
