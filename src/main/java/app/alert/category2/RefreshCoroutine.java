/*
 * A coroutine body whose only work is a call to trackCategoryViewed on the stored view model.
 * create makes a fresh instance for a new continuation, and invoke builds one and runs
 * invokeSuspend once with Unit. The body never suspends, so invoke always returns Unit.
 */
package app.alert.category2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel viewModel;

    public RefreshCoroutine(CategoryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so trackCategoryViewed runs only on a successful
        // resume.
        ResultKt.throwOnFailure(obj);
        this.viewModel.trackCategoryViewed();
        return Unit.INSTANCE;
    }
}
