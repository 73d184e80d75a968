/*
 * DialogState with no fields and a shared INSTANCE; every OtherOtpErrorDialog equals every other,
 * so a fixed hash code keeps hashing consistent.
 */
package app.redemption.ui;

public final class OtherOtpErrorDialog extends DialogState {
    public static final OtherOtpErrorDialog INSTANCE = new OtherOtpErrorDialog();

    @Override 
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The && true adds nothing; the result is just the instanceof test.
            return (obj instanceof OtherOtpErrorDialog) && true;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return 1575879705;
    }

    @Override 
    public final String toString() {
        return "OtherOtpErrorDialog";
    }
}
