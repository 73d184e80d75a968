/*
 * Immutable anchor holding one progress float, which getProgress returns. equals relies on
 * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, and this stays consistent with
 * Float.hashCode.
 */
package com.galrifen.android.corecompose.bottomsheet;

public final class MidAnchor extends BottomSheetProgress {
    public final float progress;
    public MidAnchor(float progress) {
        this.progress = progress;
    }
    @Override public final float getProgress() { return this.progress; }
    @Override public final boolean equals(Object other) { if (this == other) return true; if (!(other instanceof MidAnchor)) return false; return Float.compare(this.progress, ((MidAnchor)other).progress) == 0;}
    @Override public final String toString() { return "Mid(progress=" + this.progress + ')'; }
    @Override public final int hashCode() { return Float.hashCode(this.progress); }
}
