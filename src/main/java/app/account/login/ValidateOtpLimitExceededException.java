/*
 * Throwable that carries an int block duration and compares by value on that field alone.
 */
package app.account.login;

public final class ValidateOtpLimitExceededException extends Throwable {
    public final int blockDuration;

    public ValidateOtpLimitExceededException(final int errorFromBody) {
        super();
        blockDuration = errorFromBody;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance, or another one with an equal blockDuration, counts as equal; message
        // and cause are not compared.
        if (this != other) {
            if (!(other instanceof ValidateOtpLimitExceededException)
                    || blockDuration != ((ValidateOtpLimitExceededException) other).blockDuration) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only blockDuration feeds the hash, which keeps it consistent with equals. For example, a
        // blockDuration of 5 gives 5 * 31 = 155.
        return Integer.hashCode(blockDuration) * 31;
    }

    @Override
    public String toString() {
        // The text embeds blockDuration and fixed wording only.
        return "ValidateOtpLimitExceedError(validateOtpBlockDuration=" + blockDuration + ", originalException=null)";
    }
}
