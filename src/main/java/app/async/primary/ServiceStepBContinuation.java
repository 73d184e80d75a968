/*
 * Holds the state of a suspended getRewardHistory call on its owning ChallengeRepositoryImpl. On
 * resume, invokeSuspend stores the delivered value in result and calls getRewardHistory again with
 * this continuation.
 */
package app.async.primary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step B: load reward history.
public final class ServiceStepBContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final ChallengeRepositoryImpl this$0;

  public ServiceStepBContinuation(ChallengeRepositoryImpl owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit is added to label; the lower bits stay as they were, e.g. 2 becomes
    // Integer.MIN_VALUE + 2.
    this.label |= Integer.MIN_VALUE;
    return this$0.getRewardHistory(0, 0, this);
  }
}
