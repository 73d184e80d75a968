/*
 * Holds the state of a suspended call to the static RewardListViewModel.handlePremiumRewardResult.
 * On resume, invokeSuspend stores the delivered value in result and calls the handler again with
 * its owner and this continuation.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step C: handle premium result.
public final class LoadStepCContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final RewardListViewModel this$0;

  public LoadStepCContinuation(RewardListViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Sets the sign bit of label and leaves the rest, e.g. 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return RewardListViewModel.handlePremiumRewardResult(this.this$0, this);
  }
}
