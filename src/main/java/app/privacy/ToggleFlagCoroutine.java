/*
 * Suspend body that inverts one Boolean in a SnapshotStateList, at the index held by an int
 * snapshot state. It has no suspension point and finishes in one call.
 */
package app.privacy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final androidx.compose.runtime.snapshots.SnapshotStateList flags;
   public final androidx.compose.runtime.MutableIntState indexState;

   public ToggleFlagCoroutine(androidx.compose.runtime.snapshots.SnapshotStateList flags, androidx.compose.runtime.MutableIntState indexState, Continuation completion) {
      super(2, completion);
      this.flags = flags;
      this.indexState = indexState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ToggleFlagCoroutine(this.flags, this.indexState, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ToggleFlagCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resume result is rethrown before the list is touched.
      kotlin.ResultKt.throwOnFailure($result);
      // The index is read when the body runs, not at construction. Example: index 2 and [true,
      // false, true] becomes [true, false, false]. An index outside the list makes get or set
      // throw IndexOutOfBoundsException, which fails the coroutine.
      int index = this.indexState.getIntValue();
      int readIndex = this.indexState.getIntValue();
      // invert the flag at the current index
      this.flags.set(index, !(Boolean)this.flags.get(readIndex));
      return Unit.INSTANCE;
   }
}
