/*
 * Holds the state of a suspended redeemPremiumReward call on its owning ChallengeRepositoryImpl.
 * On resume, invokeSuspend stores the delivered value in result and calls redeemPremiumReward
 * again with this continuation.
 */
package app.async.primary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step D: redeem premium reward.
public final class ServiceStepDContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final ChallengeRepositoryImpl this$0;

  public ServiceStepDContinuation(ChallengeRepositoryImpl owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in Integer.MIN_VALUE makes label negative while keeping its low bits, e.g. 3 becomes
    // Integer.MIN_VALUE + 3.
    this.label |= Integer.MIN_VALUE;
    return this$0.redeemPremiumReward(null, null, null, null, this);
  }
}
