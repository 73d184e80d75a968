package app.permission2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one wrapper around LocationPermissionDialog, created once at class initialization.
 */
public abstract class ComposableSingletons {

  public static final ComposableLambda dialogContent;

  static {
    LocationPermissionDialog content = LocationPermissionDialog.INSTANCE;
    dialogContent = ComposableLambdaKt.composableLambdaInstance(1365912434, false, content);
  }
}
