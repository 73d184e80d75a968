package account.error;

import com.galrifen.android.account.presentation.GeneralOtpErrorType;

import app.analytics2.ScreenComposablesKt;

/**
 * Recomposition callback that draws the OTP error content again with the captured arguments.
 */
public final class OtpFormInvoker implements Kg.e_2 {


    public final String title;
    public final Kg.c_2 message;
    public final int attempt;
    public final Kg.a_2 onSubmit;
    public final Kg.a_2 onResend;
    public final Kg.c_2 onClose;
    public final Kg.a_2 onError;
    public final String subtitle;
    public final String hint;
    public final boolean loading;
    public final GeneralOtpErrorType errorType;


    /**
     * Captures every argument for OtpErrorContent so recomposition can redraw with the same
     * values.
     */
    public OtpFormInvoker(String title, Kg.c_2 message, int attempt, Kg.a_2 onSubmit,
                   Kg.a_2 onResend, Kg.c_2 onClose, Kg.a_2 onError, String subtitle,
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

    /**
     * o must be the composer and o1 an Integer, or a ClassCastException follows. Arguments go to
     * OtpErrorContent in constructor order.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        R.l_2 composer = (R.l_2) o;
        ((Integer) o1).getClass();
        // The changed flags come from R.b_2.B(1) on every call, not from the constructor.
        int changed = R.b_2.B(1);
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

        return kotlin.Unit.INSTANCE;
    }
}
