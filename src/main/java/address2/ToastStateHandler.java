/*
 * Reacts to a MyAddressToastState value by launching a coroutine on the owner, or does nothing
 * when the value is null. With id 0 it shows the toast through SessionViewModel.launchDefault. Any
 * other id starts SelectAddressJob with a null second argument through the owner's launch with
 * default start. Both paths return Unit without waiting for the job.
 */
package address2;

import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState;

import app.session.SessionViewModel;

import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ToastStateHandler implements Function1 {
    public final int id;
    public final AddressViewModel owner;

    @Override
    public final Object invoke(final Object obj) {
        final MyAddressToastState state = (MyAddressToastState)obj;
        switch (id) {
            case 0:
                if (state != null) {
                    SessionViewModel.launchDefault(owner, (scope, continuation) -> new ShowToastJob(owner, state).invoke(continuation));
                }
                return Unit.INSTANCE;
            default:
                if (state != null) {
                    owner.launch(CoroutineStart.DEFAULT, (scope, continuation) -> new SelectAddressJob(owner, null, state).invoke(continuation));
                }
                return Unit.INSTANCE;
        }
    }

    public ToastStateHandler(AddressViewModel owner, int id) {
        this.id = id;
        this.owner = owner;
    }
}
