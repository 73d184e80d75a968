package address2;

import app.address2.UserAddress;

import Kg.a_2;
import Kg.c_2;

import kotlin.Unit;

/**
 * Both ids hand the same captured address to the action. The id only tells instances apart and
 * does not change behaviour.
 */
public final class AddressActionRunner implements a_2 {
    public final int id;
    public final c_2 action;

    public final UserAddress addressState;

    @Override
    public final Object invoke() {
        final c_2 function1 = action;
        switch (id) {
            case 0:
                function1.invoke(addressState);
                return Unit.INSTANCE;
            default:
                function1.invoke(addressState);
                return Unit.INSTANCE;
        }
    }

    public AddressActionRunner(c_2 action, UserAddress addressState, int id) {
        this.id = id;
        this.action = action;
        this.addressState = addressState;
    }
}
