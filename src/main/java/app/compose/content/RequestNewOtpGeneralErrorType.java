/*
 * Provides one shared OtpErrorType built once at class load. Its detail holds the request-OTP
 * error title, message and illustration resources, with CLOSE as the primary button action.
 */
package app.compose.content;

public final class RequestNewOtpGeneralErrorType extends OtpErrorType {
    public static final RequestNewOtpGeneralErrorType INSTANCE;

    static {
        INSTANCE = new RequestNewOtpGeneralErrorType(new RedemptionOtpErrorDialogDetail(com.galrifen.android.R.string.request_otp_error_title, com.galrifen.android.R.string.request_otp_error_message, com.galrifen.android.R.drawable.ill_request_otp_error, 2131886449, null, com.galrifen.android.redemption.presentation.detail.otp.PrimaryButtonAction.CLOSE));
    }

    /**
     * Equality is by type alone: any two RequestNewOtpGeneralErrorType instances compare equal,
     * whatever detail they hold.
     */
    @Override
    public final boolean equals(Object arg) {
        if (this==arg) {
            return true;

        }

        if (!(arg instanceof RequestNewOtpGeneralErrorType)) {
            return false;

        }

        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return 572818278;
    }

    @Override
    public final String toString() {
        return "RequestNewOtpGeneralErrorType";
    }

    public RequestNewOtpGeneralErrorType(RedemptionOtpErrorDialogDetail detail) {
        super(detail);
    }
}
