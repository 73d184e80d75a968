/*
 * A value type for a failure that carries one integer reason code. Two instances are equal exactly
 * when their codes match. hashCode is taken from the code alone, so it stays consistent with
 * equals.
 */
package app.constraints;

import androidx.compose.material3.R1_2;

public final class ConstraintsNotMet extends ConstraintFailure {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConstraintsNotMet)) return false;
        return this.reason == ((ConstraintsNotMet)obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return R1_2.j(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
