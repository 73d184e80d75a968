/*
 * Holds the state of a suspended fetchListByName call on its owning ApiListRepository. On resume,
 * invokeSuspend stores the delivered value in result and calls fetchListByName again with this
 * continuation.
 */
package app.async.secondary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step A: fetch list by name.
public final class RepositoryStepAContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ApiListRepository this$0;

  public RepositoryStepAContinuation(ApiListRepository owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits, e.g. 2 becomes
    // Integer.MIN_VALUE + 2.
    this.label |= Integer.MIN_VALUE;
    return this$0.fetchListByName(null, this);
  }
}
