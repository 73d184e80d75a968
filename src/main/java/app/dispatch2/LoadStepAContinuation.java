/*
 * Holds the state of a suspended call to the static
 * RewardListViewModel.handleCashbackRewardResult. On resume, invokeSuspend stores the delivered
 * value in result and calls the handler again with its owner and this continuation.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step A: handle cashback result.
public final class LoadStepAContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final RewardListViewModel this$0;

  public LoadStepAContinuation(RewardListViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // OR-ing in the sign bit keeps the low bits of label, e.g. 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return RewardListViewModel.handleCashbackRewardResult(this.this$0, this);
  }
}
