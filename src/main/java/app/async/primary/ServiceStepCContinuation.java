/*
 * Holds the state of a suspended redeemReward call on its owning ChallengeRepositoryImpl. On
 * resume, invokeSuspend keeps the delivered value in challenges and calls redeemReward again with
 * this continuation.
 */
package app.async.primary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step C: redeem reward.
public final class ServiceStepCContinuation extends ContinuationImpl {
  public Object challenges;
  public int label;
  public final ChallengeRepositoryImpl this$0;

  public ServiceStepCContinuation(ChallengeRepositoryImpl owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.challenges = result;
    // Sets the sign bit of label and keeps its low bits, e.g. 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return this$0.redeemReward(null, this);
  }
}
