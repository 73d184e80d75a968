/*
 * Carries one boolean as a SettingAction and behaves as a value. Two instances are equal exactly
 * when both are SetEvChargerMasterFlag with the same isApplied, so true equals true but never
 * equals a SetFuelMasterFlag(true).
 */
package app.stationmap.filter;


public final class SetEvChargerMasterFlag extends SettingAction {
    public final boolean isApplied;

    public SetEvChargerMasterFlag(boolean isApplied) {
        this.isApplied = isApplied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetEvChargerMasterFlag)) {
            return false;
        }
        return this.isApplied == ((SetEvChargerMasterFlag) obj).isApplied;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isApplied);
    }

    @Override
    public final String toString() {
        return "SetEvChargerMasterFlag(isApplied=" + this.isApplied + ")";
    }
}
