/*
 * Holds the state of a suspended fetchRewardItems call on its owning RewardListViewModel. On
 * resume, invokeSuspend keeps the delivered value in responses and calls fetchRewardItems again
 * with false and this continuation. flag is not written here.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for fetching reward items.
public final class SetFlagContinuation extends ContinuationImpl {
  public boolean flag;
  public int label;
  public Object responses;
  public final RewardListViewModel this$0;

  public SetFlagContinuation(RewardListViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.responses = value;
    // Sets the sign bit of label and keeps its low bits, e.g. 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.fetchRewardItems(false, this);
  }
}
