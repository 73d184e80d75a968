/*
 * Suspend lambda that reads the view model's selected postal code once and passes it to onChange
 * when one is set. It has no suspension point, so a single invokeSuspend run finishes it.
 */
package app.manage.area;

import app.address2.AreaInfoResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class StateCollector extends Bg.SuspendLambda implements Kg.Function2 {

    public final AreaInfoViewModel viewModel;
    public final Kg.Function1 onChange;

    public StateCollector(AreaInfoViewModel areaInfoViewModel, Kg.Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = areaInfoViewModel;
        this.onChange = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateCollector(this.viewModel, this.onChange, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs it directly, returning Unit whatever
        // that run produces.
        Unit unit = Unit.INSTANCE;
        ((StateCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AreaInfoResult selectedPostalCode = (AreaInfoResult) this.viewModel.selectedPostalCode.getValue();
        // A null selection, which is the value the view model starts with, skips the callback.
        if (selectedPostalCode != null) {
            this.onChange.invoke(selectedPostalCode);
        }
        return Unit.INSTANCE;
    }
}
