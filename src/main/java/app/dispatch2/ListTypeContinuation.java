/*
 * Holds the state of a suspended call to the static RewardListViewModel.handleRewardListResult for
 * its owner. On resume, invokeSuspend stores the delivered value in result and calls the handler
 * again with this continuation. listType is not written here.
 */
package app.dispatch2;

import com.galrifen.android.reward.domain.model.reward.RewardListType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for list type result.
public final class ListTypeContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public RewardListType listType;
  public final RewardListViewModel this$0;

  public ListTypeContinuation(RewardListViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Sets the sign bit of label and keeps its low bits, e.g. 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return RewardListViewModel.handleRewardListResult(this.this$0, null, this);
  }
}
