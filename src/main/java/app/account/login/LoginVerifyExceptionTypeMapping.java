/*
 * Builds a table once, at class load, that maps LoginExceptionType ordinals to switch case numbers
 * for the three login-verify error types. All other constants stay 0.
 */
package app.account.login;

import com.galrifen.android.account.domain.login.LoginExceptionType;

public abstract class LoginVerifyExceptionTypeMapping {
    public static final int[] $SwitchMap$com$galrifen$android$account$domain$login$LoginExceptionType;

    static {
        int[] mapping = new int[LoginExceptionType.values().length];
        // A missing constant is skipped through its catch and keeps slot 0. For example,
        // LOGIN_VERIFY_90005 maps to 2.
        try {
            mapping[LoginExceptionType.LOGIN_VERIFY_90002.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoginExceptionType.LOGIN_VERIFY_90005.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoginExceptionType.LOGIN_VERIFY_90003.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$galrifen$android$account$domain$login$LoginExceptionType = mapping;
    }
}
