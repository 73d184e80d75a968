/*
 * Holds the state of a suspended call to the static
 * RewardListViewModel.handlePrivilegeRewardResult. On resume, invokeSuspend stores the delivered
 * value in result and calls the handler again with its owner and this continuation.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step B: handle privilege result.
public final class LoadStepBContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final RewardListViewModel this$0;

  public LoadStepBContinuation(RewardListViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Only the sign bit is added; the lower bits of label are kept, e.g. 2 becomes
    // Integer.MIN_VALUE + 2.
    this.label |= Integer.MIN_VALUE;
    return RewardListViewModel.handlePrivilegeRewardResult(this.this$0, this);
  }
}
