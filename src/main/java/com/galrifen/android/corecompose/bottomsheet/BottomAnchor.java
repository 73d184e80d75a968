/*
 * Immutable anchor holding one progress float, which getProgress returns. equals uses
 * Float.compare, so two NaN progresses are equal while 0.0f and -0.0f are not, and this agrees
 * with Float.hashCode.
 */
package com.galrifen.android.corecompose.bottomsheet;

public final class BottomAnchor extends BottomSheetProgress {
    public final float progress;
    public BottomAnchor(float progress) {
        this.progress = progress;
    }
    @Override public final float getProgress() { return this.progress; }
    @Override public final boolean equals(Object other) { if (this == other) return true; if (!(other instanceof BottomAnchor)) return false; return Float.compare(this.progress, ((BottomAnchor)other).progress) == 0;}
    @Override public final String toString() { return "Bottom(progress=" + this.progress + ')'; }
    @Override public final int hashCode() { return Float.hashCode(this.progress); }
}
