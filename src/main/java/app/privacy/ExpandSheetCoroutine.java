/*
 * Single-step suspend body that sets the controller's textState to true when the sheet state reads
 * Expanded. It has no suspension point, so one call of invokeSuspend finishes it.
 */
package app.privacy;

import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PrivacyInfoBottomSheetState sheetController;

   public ExpandSheetCoroutine(PrivacyInfoBottomSheetState sheetController, Continuation completion) {
      super(2, completion);
      this.sheetController = sheetController;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh instance bound to the same controller, so each start gets its own
      // continuation.
      return new ExpandSheetCoroutine(this.sheetController, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Entry point used by coroutine builders: it creates a new instance for the given
      // continuation and runs its body with Unit.
      return ((ExpandSheetCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before any state is read.
      kotlin.ResultKt.throwOnFailure($result);
      SheetValue currentValue = (SheetValue)this.sheetController.sheetState.c.h.getValue();
      // Any other sheet value leaves textState unchanged; this body never sets it to false.
      if (currentValue == SheetValue.Expanded) {
         this.sheetController.textState.setValue(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}
