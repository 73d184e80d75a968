/*
 * Turns a PrivacyInfoBottomSheetState into a composable Function2. Kind 0 renders the bottom sheet
 * through AppHelpers and any other kind renders the close button.
 */
package app.privacy;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import app.support.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetStateLambda implements Function2 {
   public final PrivacyInfoBottomSheetState sheetController;
   public final int kind;

   /**
    * changed is not stored; both branches pass updateChangedFlags(7) instead.
    */
   public SheetStateLambda(PrivacyInfoBottomSheetState sheetController, int changed, int kind) {
      this.kind = kind;
      this.sheetController = sheetController;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      switch(kind) {
      case 0: {
         int $dirty = RecomposeScopeImplKt.updateChangedFlags(7);
         AppHelpers.renderBottomSheet(this.sheetController, composer, $dirty);
         return Unit.INSTANCE;
      }
      default: {
         int $dirty = RecomposeScopeImplKt.updateChangedFlags(7);
         AppHelpers.renderCloseButton(this.sheetController, composer, $dirty);
         return Unit.INSTANCE;
      }
      }
   }
}
