/*
 * Function2 that holds the eleven arguments of an OTP error screen and replays them into
 * ScreenComposablesKt.OtpErrorContent each time it is invoked. The constructor only copies its
 * arguments into final fields. invoke takes a Composer and an Integer, works out fresh changed
 * flags, and passes the stored values plus the composer through in the same order they were
 * captured. Because every field is final, each replay draws with exactly the values given at
 * construction.
 */
package account.error;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrifen.android.account.presentation.GeneralOtpErrorType;

import app.analytics2.ScreenComposablesKt;

/**
 * Recomposition callback that draws the OTP error content again with the captured arguments.
 */
public final class OtpFormInvoker implements kotlin.jvm.functions.Function2 {


    /**
     * Captured arguments, handed to OtpErrorContent unchanged and in this order on every invoke.
     */
    public final String title;
    public final kotlin.jvm.functions.Function1 message;
    public final int attempt;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onResend;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function0 onError;
    public final String subtitle;
    public final String hint;
    public final boolean loading;
    public final GeneralOtpErrorType errorType;


    public OtpFormInvoker(String title, kotlin.jvm.functions.Function1 message, int attempt, kotlin.jvm.functions.Function0 onSubmit,
                   kotlin.jvm.functions.Function0 onResend, kotlin.jvm.functions.Function1 onClose, kotlin.jvm.functions.Function0 onError, String subtitle,
                   String hint, boolean loading, GeneralOtpErrorType errorType, int changed) {
        this.title = title;
        this.message = message;
        this.attempt = attempt;
        this.onSubmit = onSubmit;
        this.onResend = onResend;
        this.onClose = onClose;
        this.onError = onError;
        this.subtitle = subtitle;
        this.hint = hint;
        this.loading = loading;
        this.errorType = errorType;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A first argument that is not a Composer throws ClassCastException. The Integer second
        // argument is only touched through getClass(), which throws on null, and its value is
        // never used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The changed flags come from RecomposeScopeImplKt.updateChangedFlags(1) on every call, not from the constructor.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean loading = this.loading;

        GeneralOtpErrorType errorType = this.errorType;
        ScreenComposablesKt.OtpErrorContent(this.title, this.message, this.attempt,
                this.onSubmit,
                this.onResend,
                this.onClose,
                this.onError,
                this.subtitle,
                this.hint, loading,
                errorType, composer,
                changed);

        // Unit is returned to satisfy the Function2 contract; the useful work is the
        // OtpErrorContent call above.
        return kotlin.Unit.INSTANCE;
    }
}
