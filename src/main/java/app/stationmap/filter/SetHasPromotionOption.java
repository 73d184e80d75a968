/*
 * A SettingAction around one isApplied flag that behaves as a value. equals returns true for the
 * same reference, rejects other types via instanceof, then compares the flag. So
 * SetHasPromotionOption(true) equals any other SetHasPromotionOption(true).
 */
package app.stationmap.filter;


public final class SetHasPromotionOption extends SettingAction {
    public final boolean isApplied;

    public SetHasPromotionOption(boolean isApplied) {
        this.isApplied = isApplied;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetHasPromotionOption)) {
            return false;
        }
        return this.isApplied == ((SetHasPromotionOption) obj).isApplied;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isApplied);
    }

    @Override
    public final String toString() {
        return "SetHasPromotionOption(isApplied=" + this.isApplied + ")";
    }
}
