/*
 * Carries one flag and a changed mask into PointPayComposables.PayScreen when Compose invokes it
 * as a composable lambda.
 */
package app.point2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables.PointPayComposables;

public final class BooleanScreenInvoker implements kotlin.jvm.functions.Function2 {
   public final boolean flag;
   public final int changed;

   public BooleanScreenInvoker(boolean flag, int changed) {
      super();
      this.flag = flag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object flags) {
      // The mask is the constructor's changed value with bit 1 forced on, and the invoke-time
      // flags are not used; for example, changed 4 gives 4 | 1 = 5 before updateChangedFlags.
      PointPayComposables.PayScreen(
              flag,
              (Composer)o,
              RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
      );
      return kotlin.Unit.INSTANCE;
   }
}
