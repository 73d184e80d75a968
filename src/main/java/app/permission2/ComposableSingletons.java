/*
 * Builds, once at class initialization, a shared composable lambda with a ColumnScope receiver
 * that delegates to LocationPermissionDialog.INSTANCE.Content and returns Unit.
 */
package app.permission2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableSingletons {

  public static final ComposableLambda dialogContent;

  static {
    LocationPermissionDialog content = LocationPermissionDialog.INSTANCE;
    // Adapts Content to the three-argument Function3 shape, passing scope, composer and flags
    // through unchanged.
    Function3<ColumnScope, Composer, Integer, Unit> block = (scope, composer, changed) -> {
      content.Content(scope, composer, changed);
      return Unit.INSTANCE;
    };
    dialogContent = ComposableLambdaKt.composableLambdaInstance(1365912434, false, block);
  }
}
