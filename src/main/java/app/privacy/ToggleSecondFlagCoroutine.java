/*
 * Does the same toggle as ToggleFlagCoroutine on a c0.r_2 collection: it reads the current index
 * from an int snapshot state and writes back the inverted Boolean at that index.
 */
package app.privacy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSecondFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final c0.r_2 flags;
   public final androidx.compose.runtime.MutableIntState indexState;

   public ToggleSecondFlagCoroutine(c0.r_2 flags, androidx.compose.runtime.MutableIntState indexState, Continuation completion) {
      super(2, completion);
      this.flags = flags;
      this.indexState = indexState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ToggleSecondFlagCoroutine(this.flags, this.indexState, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ToggleSecondFlagCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resume result is rethrown before any read.
      kotlin.ResultKt.throwOnFailure($result);
      // Example: if the entry at index 0 is false it becomes true, and a second run sets it back
      // to false. A null entry fails the Boolean unboxing.
      int index = this.indexState.getIntValue();
      int readIndex = this.indexState.getIntValue();
      // invert the flag at the current index
      this.flags.set(index, !(Boolean)this.flags.get(readIndex));
      return Unit.INSTANCE;
   }
}
