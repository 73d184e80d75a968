package app.point2;

import app.compose.util.PlayerUtils;
import app.compose.util.ScreenComposablesKt;
import app.tracking.AnalyticsTracker;
import app.ui.composables.PointPayComposables;

public final class ScreenActionInvoker implements Kg.e_2 {

   public final int $opcode;
   public final Kg.a_2 first;
   public final Kg.a_2 second;

   public ScreenActionInvoker(Kg.a_2 first, Kg.a_2 second, int arg, int opcode) {
      this.$opcode = opcode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object o, Object changed) {
      // The cast happens before the switch, so every opcode requires an R.l_2 composer.
      R.l_2 composer = (R.l_2) o;
      switch (this.$opcode) {
         // Opcode 0 passes 7 where every other branch passes 1.
         case 0:
            PointPayComposables.ButtonRow(first, second, composer, R.b_2.B(7));
            return kotlin.Unit.INSTANCE;
         case 1:
            PlayerUtils.ActionDialog(first, second, composer, R.b_2.B(1));
            return kotlin.Unit.INSTANCE;
         case 2:
            ScreenComposablesKt.ActionDialog(first, second, composer, R.b_2.B(1));
            return kotlin.Unit.INSTANCE;
         case 3:
            PlayerUtils.ActionSheet(first, second, composer, R.b_2.B(1));
            return kotlin.Unit.INSTANCE;
         // Opcode 4 and any higher value use AnalyticsTracker. arg is not stored.
         default:
            AnalyticsTracker.ActionDialog(first, second, composer, R.b_2.B(1));
            return kotlin.Unit.INSTANCE;
      }
   }
}
