/*
 * Callback that launches one sheet coroutine in the given scope. Kind 0 starts ShowSheetSuspend
 * and any other kind starts ExpandSheetSuspend, both bound to the same sheet controller.
 */
package app.privacy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SheetCoroutineLauncher implements Function0 {
   public final CoroutineScope scope;
   public final PrivacyInfoBottomSheetState sheetController;
   public final int kind;

   public SheetCoroutineLauncher(CoroutineScope scope, PrivacyInfoBottomSheetState sheetController, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.sheetController = sheetController;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // launch uses no extra context and the default start mode. invoke returns Unit without
         // waiting for the launched work, and the returned Job is not kept.
         kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSheetSuspend(this.sheetController, null));
         return Unit.INSTANCE;
      default:
         kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExpandSheetSuspend(this.sheetController, null));
         return Unit.INSTANCE;
      }
   }
}
