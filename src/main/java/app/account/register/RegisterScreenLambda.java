/*
 * A composable callback that replays ScreenComposables.SearchField with seven values captured at
 * construction: four strings, the acceptedTerms flag, a FormState and a Function1. Each invoke
 * forwards them in the same order, together with the composer it receives.
 */
package app.account.register;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.account.errors.FormState;
import app.compose2.ScreenComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RegisterScreenLambda implements Function2 {
    public final String email;
    public final String password;
    public final String confirmPassword;
    public final String phoneNumber;
    public final boolean acceptedTerms;
    /**
     * Passed as SearchField's sixth argument, between acceptedTerms and onBackClick.
     */
    public final FormState onRegisterClick;
    public final Function1 onBackClick;

    /**
     * Values are stored in the order SearchField takes them, so any change to that signature must
     * be mirrored both here and in invoke.
     */
    public RegisterScreenLambda(String email, String password, String confirmPassword, String phoneNumber, boolean acceptedTerms, FormState onRegisterClick, Function1 onBackClick, int i) {
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.phoneNumber = phoneNumber;
        this.acceptedTerms = acceptedTerms;
        this.onRegisterClick = onRegisterClick;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed only as a type check, so a non-Integer throws ClassCastException and a
        // null throws NullPointerException. A fixed RecomposeScopeImplKt.updateChangedFlags(1) is passed in its place.
        Composer p1Composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The fields are final and read at call time, so every invoke of one instance renders the
        // same values; showing new input requires a new instance.
        app.compose2.ScreenComposables.SearchField(
            this.email,
            this.password,
            this.confirmPassword,
            this.phoneNumber,
            this.acceptedTerms,
            this.onRegisterClick,
            this.onBackClick,
            p1Composer,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return kotlin.Unit.INSTANCE;
    }
}
