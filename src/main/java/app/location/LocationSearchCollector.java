/*
 * Runs as a coroutine body that calls searchAction with two stored strings and writes the String
 * result into a MutableState. This only happens when repository is non-null. create copies every
 * field onto a new instance bound to the given continuation, and invoke builds that instance and
 * runs its body at once. The body never suspends, so the state is updated before invoke returns.
 */
package app.location;

import app.bottomsheet.DirectionInfo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class LocationSearchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DirectionInfo repository;
    public final Function2 searchAction;
    public final String firstArg;
    public final String secondArg;
    public final MutableState resultState;

    public LocationSearchCollector(DirectionInfo repository, Function2 searchAction, String firstArg, String secondArg, MutableState resultState, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation);
        this.repository = repository;
        this.searchAction = searchAction;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LocationSearchCollector(this.repository, this.searchAction, this.firstArg, this.secondArg, this.resultState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created for each call, so the stored arguments are reused but no
        // per-run state is shared between calls.
        LocationSearchCollector collector = (LocationSearchCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        // When repository is null, resultState is left untouched and the body simply completes.
        if (this.repository != null) {
            // The result is cast to String, so an action returning anything else throws
            // ClassCastException before the state is set.
            String result = (String) this.searchAction.invoke(this.firstArg, this.secondArg);
            this.resultState.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
