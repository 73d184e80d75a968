/*
 * Binds two no-argument callbacks to a composable chosen by opcode: a button row, one of three
 * action dialogs or an action sheet. Each is drawn with the Composer passed to invoke.
 */
package app.point2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.PlayerUtils;
import app.compose.util.ScreenComposablesKt;
import app.tracking.AnalyticsTracker;
import app.ui.composables.PointPayComposables;

public final class ScreenActionInvoker implements kotlin.jvm.functions.Function2 {

   public final int $opcode;
   public final kotlin.jvm.functions.Function0 first;
   public final kotlin.jvm.functions.Function0 second;

   /**
    * arg is not stored, so only the opcode and the two callbacks reach invoke.
    */
   public ScreenActionInvoker(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int arg, int opcode) {
      this.$opcode = opcode;
      this.first = first;
      this.second = second;
   }

   /**
    * The second argument is ignored, and each branch supplies its own changed mask.
    */
   @Override
   public final Object invoke(Object o, Object changed) {
      // The cast happens before the switch, so every opcode requires an Composer composer.
      Composer composer = (Composer) o;
      switch (this.$opcode) {
         case 0:
            // Only this branch passes 7 to updateChangedFlags; all others pass 1.
            PointPayComposables.ButtonRow(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return kotlin.Unit.INSTANCE;
         case 1:
            PlayerUtils.ActionDialog(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
         case 2:
            ScreenComposablesKt.ActionDialog(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
         case 3:
            PlayerUtils.ActionSheet(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
         // Opcode 4 and any value outside 0..3 reach AnalyticsTracker.ActionDialog.
         default:
            AnalyticsTracker.ActionDialog(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
      }
   }
}
