/*
 * Holds the state of a suspended fetchAllList call on its owning ListFetchRepository. On resume,
 * invokeSuspend stores the delivered value in result and calls fetchAllList again with this
 * continuation.
 */
package app.async.secondary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for fetching the whole list.
public final class HolderStepContinuation extends ContinuationImpl {
  public final ListFetchRepository this$0;
  public int label;
  public Object result;

  public HolderStepContinuation(ListFetchRepository owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Sets only the sign bit of label; the low bits are kept, e.g. 1 becomes Integer.MIN_VALUE +
    // 1.
    this.label |= Integer.MIN_VALUE;
    return this$0.fetchAllList(this);
  }
}
