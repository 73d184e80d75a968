/*
 * Holds one isApplied boolean as a SettingAction, and equality, hash and text depend only on it.
 * For example, two instances built with false are equal, hash to Boolean.hashCode(false) and print
 * as SetFuelMasterFlag(isApplied=false).
 */
package app.stationmap.filter;


public final class SetFuelMasterFlag extends SettingAction {
    public final boolean isApplied;

    public SetFuelMasterFlag(boolean isApplied) {
        this.isApplied = isApplied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFuelMasterFlag)) {
            return false;
        }
        return this.isApplied == ((SetFuelMasterFlag) obj).isApplied;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isApplied);
    }

    @Override
    public final String toString() {
        return "SetFuelMasterFlag(isApplied=" + this.isApplied + ")";
    }
}
