/*
 * Holds the state of a suspended submitAddress call on its owning AddressRepository. On resume,
 * invokeSuspend stores the delivered value in result and calls submitAddress again with this
 * continuation.
 */
package app.async.secondary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for step A: submit address.
public final class ManagerStepAContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final AddressRepository this$0;

  public ManagerStepAContinuation(AddressRepository owner, ContinuationImpl completion) {
    super(completion);
    this.this$0 = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // OR-ing in the sign bit leaves the low bits of label intact, e.g. 2 becomes Integer.MIN_VALUE
    // + 2.
    this.label |= Integer.MIN_VALUE;
    return this$0.submitAddress(null, this);
  }
}
