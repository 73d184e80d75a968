/*
 * Builds a table once, at class load, that maps LoginExceptionType ordinals to small switch case
 * numbers for the four login-request error types. Every other constant maps to 0.
 */
package app.account.login;

import com.galrifen.android.account.domain.login.LoginExceptionType;

public abstract class LoginExceptionTypeMapping {
    public static final int[] $SwitchMap$com$galrifen$android$account$domain$login$LoginExceptionType;

    static {
        int[] mapping = new int[LoginExceptionType.values().length];
        // Each entry sits in its own try, so a constant missing from the enum at run time leaves
        // its slot at 0 rather than failing class setup. For example, LOGIN_REQUEST_50001 maps to
        // 3.
        try {
            mapping[LoginExceptionType.LOGIN_REQUEST_90004.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoginExceptionType.LOGIN_REQUEST_90003.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoginExceptionType.LOGIN_REQUEST_50001.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoginExceptionType.LOGIN_REQUEST_50002.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$galrifen$android$account$domain$login$LoginExceptionType = mapping;
    }
}
