/*
 * Holds the state of a suspended fetchList call on its owning ApiListRepository. On resume,
 * invokeSuspend stores the delivered value in result and calls fetchList again with this
 * continuation.
 */
package app.async.secondary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step B: fetch list.
public final class RepositoryStepBContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ApiListRepository this$0;

  public RepositoryStepBContinuation(ApiListRepository owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Sets the sign bit of label and leaves its low bits, e.g. 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return this$0.fetchList(this);
  }
}
