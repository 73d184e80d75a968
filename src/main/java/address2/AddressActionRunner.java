/*
 * Adapts a one-argument action into a no-argument callback: invoking it passes the captured
 * UserAddress to the action and returns Unit.
 */
package address2;

import app.address2.UserAddress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddressActionRunner implements Function0 {
    public final int id;
    public final Function1 action;

    public final UserAddress addressState;

    @Override
    public final Object invoke() {
        final Function1 function1 = action;
        // Every id value, 0 or any other, takes the same path, so the id does not change what
        // runs.
        switch (id) {
            case 0:
                function1.invoke(addressState);
                return Unit.INSTANCE;
            default:
                function1.invoke(addressState);
                return Unit.INSTANCE;
        }
    }

    public AddressActionRunner(Function1 action, UserAddress addressState, int id) {
        this.id = id;
        this.action = action;
        this.addressState = addressState;
    }
}
