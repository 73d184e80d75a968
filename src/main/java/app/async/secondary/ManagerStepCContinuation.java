/*
 * Holds the state of a suspended saveAddress call on its owning AddressRepository. On resume,
 * invokeSuspend stores the delivered value in result and calls saveAddress again, with false and
 * this continuation.
 */
package app.async.secondary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step C: save address.
public final class ManagerStepCContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final AddressRepository this$0;

  public ManagerStepCContinuation(AddressRepository owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit is ORed into label; its low bits are kept, e.g. 1 becomes
    // Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return this$0.saveAddress(null, false, this);
  }
}
