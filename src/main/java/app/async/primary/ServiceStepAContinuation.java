/*
 * Holds the state of a suspended getChallengeDetail call on its owning ChallengeRepositoryImpl. On
 * resume, invokeSuspend keeps the delivered value in challenges and calls getChallengeDetail again
 * with this continuation.
 */
package app.async.primary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step A: load challenge detail.
public final class ServiceStepAContinuation extends ContinuationImpl {
  public Object challenges;
  public int label;
  public final ChallengeRepositoryImpl this$0;

  public ServiceStepAContinuation(ChallengeRepositoryImpl owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.challenges = result;
    // OR-ing in the sign bit makes label negative and keeps its low bits, e.g. 1 becomes
    // Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return this$0.getChallengeDetail(null, this);
  }
}
