/*
 * Parcelable saved state that adds one checked flag after the superclass data. writeToParcel
 * stores it as int 1 or 0, and the parcel constructor reads it back in the same order.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents the state of a Checkable component that can be saved.
 */
public final class CheckableSavedState extends F1.c_2 {
  public static final Parcelable.Creator<CheckableSavedState> CREATOR =
      new F1.b_2(3);

  public boolean checked;

  public CheckableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    if (loader == null) {
      loader = CheckableSavedState.class.getClassLoader();
    }
    // Any stored value other than 1 reads as unchecked. This read must follow super's read to stay
    // aligned with writeToParcel.
    checked = (source.readInt() == 1);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(checked ? 1 : 0);
  }

  public CheckableSavedState(Parcelable superState) {
    super(superState);
  }
}
