/*
 * Coroutine body that resets RedemptionViewModel's content state. It reads the login flag from the
 * lazily loaded settings into isMemberState and clears needsRefresh, totalPages and
 * selectedCategoryId. It then installs a ViewModelLaunchAction of kind 3 as contentJobFactory and
 * restarts the content job. It never suspends, so invoke runs all of this before returning.
 */
package app.redemption.ui2;

import kotlinx.coroutines.CoroutineScope;

import session.cache.SessionCache;
import login.SessionStore;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RedemptionViewModel viewModel;

    public RefreshStateCoroutine(RedemptionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The scope argument p1 is not kept; each start gets a new instance bound to the same view
        // model.
        return new RefreshStateCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RefreshStateCoroutine routine = (RefreshStateCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        routine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RedemptionViewModel viewModel = this.viewModel;
        // Lazy.getValue creates the settings object on first use. The cast chain requires that
        // object to be both a SessionStore and a SessionCache, or a ClassCastException is thrown.
        Boolean isLoggedIn = ((SessionCache) ((SessionStore) ((Lazy) viewModel.settingsLazy).getValue())).isLoggedIn();
        viewModel.isMemberState.setValue(isLoggedIn);
        viewModel.needsRefresh = false;
        viewModel.totalPages = null;
        viewModel.selectedCategoryId = null;
        // The paging fields are cleared and the new factory assigned before restartContentJob is
        // called, so that call sees both changes already in place.
        ViewModelLaunchAction action = new ViewModelLaunchAction(viewModel, 3);
        viewModel.contentJobFactory = action;
        viewModel.restartContentJob();
        return Unit.INSTANCE;
    }
}
