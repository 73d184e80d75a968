/*
 * Base for OTP error kinds, each keeping a RedemptionOtpErrorDialogDetail in content.
 */
package app.compose.content;

public abstract class OtpErrorType {
    public final RedemptionOtpErrorDialogDetail content;

    public OtpErrorType(RedemptionOtpErrorDialogDetail arg) {
        this.content = arg;
    }
}
