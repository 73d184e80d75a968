/*
 * Holds the state of a suspended removeAddress call on its owning AddressRepository. On resume,
 * invokeSuspend stores the delivered value in result and calls removeAddress again with this
 * continuation.
 */
package app.async.secondary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step B: remove address.
public final class ManagerStepBContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final AddressRepository this$0;

  public ManagerStepBContinuation(AddressRepository owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // Sets the sign bit of label and keeps the rest, e.g. 1 becomes Integer.MIN_VALUE + 1.
    this.label |= Integer.MIN_VALUE;
    return this$0.removeAddress(null, this);
  }
}
