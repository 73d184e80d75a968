/*
 * Abstract base with no members, extended by LoginDialog and OtherOtpErrorDialog.
 */
package app.redemption.ui;

public abstract class DialogState {
}
