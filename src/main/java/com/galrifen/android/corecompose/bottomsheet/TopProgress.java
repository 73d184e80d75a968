/*
 * Immutable progress value for the top state, with equality and hashing based on the float alone.
 */
package com.galrifen.android.corecompose.bottomsheet;

public final class TopProgress extends BottomSheetProgress {
  public final float progress;

  public TopProgress(float progress) {
    this.progress = progress;
  }

  @Override
  public final float getProgress() {
    return this.progress;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof TopProgress) {
      // Float.compare counts NaN as equal to itself and 0.0f as different from -0.0f, which
      // matches Float.hashCode, so equal instances share a hash.
      return Float.compare(((TopProgress) other).progress, this.progress) == 0;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(progress);
  }

  @Override
  public final String toString() {
    return "Top(progress=" + progress + ")";
  }
}
