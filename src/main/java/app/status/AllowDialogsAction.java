/*
 * Status action with no fields. Every instance equals every other, hashes to the constant
 * Boolean.hashCode(true) to stay consistent with that, and prints a fixed text with isAllow=true.
 */
package app.status;

public final class AllowDialogsAction extends StatusAction {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllowDialogsAction)) {
            return false;
        }
        ((AllowDialogsAction) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "SetAllowShowDialogs(isAllow=true)";
    }
}
