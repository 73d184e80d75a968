/*
 * Coroutine body that marks the tutorial as seen by storing "1" under HAS_SEEN_TUTORIAL in the
 * view model's PreferenceStorage. invoke builds a new instance through create with the given
 * continuation and runs invokeSuspend on it directly. It always returns Unit.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import storage.PreferenceStorage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TutorialSeenSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public TutorialSeenSuspendLambda(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TutorialSeenSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TutorialSeenSuspendLambda lambda = (TutorialSeenSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in is a failed Result, this throws before the preference is written.
        kotlin.ResultKt.throwOnFailure(obj);
        ((PreferenceStorage) this.viewModel.preferences).put("HAS_SEEN_TUTORIAL", "1", true);
        return Unit.INSTANCE;
    }
}
