/*
 * Holds the state of a suspended call to the static RewardListViewModel.handleRewardDetailsResult.
 * On resume, invokeSuspend stores the delivered value in result and calls the handler again with
 * its owner and this continuation.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step D: handle reward details result.
public final class LoadStepDContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final RewardListViewModel this$0;

  public LoadStepDContinuation(RewardListViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // OR-ing in Integer.MIN_VALUE makes label negative and keeps its low bits, e.g. 1 becomes
    // Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return RewardListViewModel.handleRewardDetailsResult(this.this$0, this);
  }
}
