/*
 * Single-step suspend body that sets textState to false when the sheet state reports Hidden. It is
 * the counterpart of ExpandSheetCoroutine, which sets textState to true on Expanded.
 */
package app.privacy;

import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideSheetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PrivacyInfoBottomSheetState sheetController;

   public HideSheetStateCoroutine(PrivacyInfoBottomSheetState sheetController, Continuation completion) {
      super(2, completion);
      this.sheetController = sheetController;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HideSheetStateCoroutine(this.sheetController, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Creates a fresh instance for the given continuation and runs its body at once with Unit.
      return ((HideSheetStateCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resume result is rethrown before the sheet is checked.
      kotlin.ResultKt.throwOnFailure($result);
      // Any other sheet value leaves textState as it was.
      if (this.sheetController.sheetState.b() == SheetValue.Hidden) {
         this.sheetController.textState.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
