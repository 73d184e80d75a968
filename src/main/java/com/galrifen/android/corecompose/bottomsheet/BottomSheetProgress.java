/*
 * Subclasses supply the progress value, and getRemainingProgress is derived from it; for example,
 * 0.25 gives 0.75.
 */
package com.galrifen.android.corecompose.bottomsheet;

public abstract class BottomSheetProgress {

  public abstract float getProgress();

  public final float getRemainingProgress() {
    return 1f - getProgress();
  }
}
