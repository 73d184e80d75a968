/*
 * Holds the state of a suspended fetchListByQuery call on its owning ApiListRepository. On resume,
 * invokeSuspend stores the delivered value in result and calls fetchListByQuery again with this
 * continuation.
 */
package app.async.secondary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step C: fetch list by query.
public final class RepositoryStepCContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ApiListRepository this$0;

  public RepositoryStepCContinuation(ApiListRepository owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // OR-ing in the sign bit makes label negative and keeps its lower bits, e.g. 1 becomes
    // Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return this$0.fetchListByQuery(null, null, this);
  }
}
