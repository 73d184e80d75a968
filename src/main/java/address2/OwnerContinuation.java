/*
 * Resumption state for AddressViewModel.runSuspend: on resume it saves the result, marks the label
 * and re-enters runSuspend with itself, so the function continues from the stored label.
 */
package address2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final AddressViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the continuation as resumed
        label |= 0x80000000;
        return AddressViewModel.runSuspend(owner, this);
    }

    public OwnerContinuation(AddressViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
