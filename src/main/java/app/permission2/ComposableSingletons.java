package app.permission2;

import Z.f_2;

/**
 * Holds one wrapper around LocationPermissionDialog, created once at class initialization.
 */
public abstract class ComposableSingletons {

  public static final f_2 dialogContent;

  static {
    LocationPermissionDialog content = LocationPermissionDialog.INSTANCE;
    dialogContent = new f_2(1365912434, content, false);
  }
}
