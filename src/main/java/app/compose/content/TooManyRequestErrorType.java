/*
 * Provides one shared OtpErrorType built once at class load. It reuses the request-OTP
 * illustration but uses POP_BACK as its primary button action.
 */
package app.compose.content;

import com.galrifen.android.redemption.presentation.detail.otp.PrimaryButtonAction;

public final class TooManyRequestErrorType extends OtpErrorType {
    public static final TooManyRequestErrorType INSTANCE;

    static {
        INSTANCE = new TooManyRequestErrorType(new RedemptionOtpErrorDialogDetail(2131887138, 2131887137, com.galrifen.android.R.drawable.ill_request_otp_error, 2131886449, null, PrimaryButtonAction.POP_BACK));
    }

    /**
     * Any TooManyRequestErrorType equals any other, which matches the constant hashCode below.
     */
    @Override
    public final boolean equals(Object arg) {
        if (this==arg) {
            return true;

        }

        if (!(arg instanceof TooManyRequestErrorType)) {
            return false;

        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1643686921;
    }

    /**
     * The text differs from the class name by an Otp prefix.
     */
    @Override
    public final String toString() {
        return "OtpTooManyRequestErrorType";
    }

    public TooManyRequestErrorType(RedemptionOtpErrorDialogDetail detail) {
        super(detail);
    }
}
