/*
 * Starts a terms acceptance check for a TermsViewModel. invoke builds a fresh instance and runs
 * its body at once. The body hands SessionViewModel.launchDefault a block that creates a
 * TermsAcceptanceCheck for the view model and executes it, then returns Unit right away.
 */
package app.launch;

import app.session.SessionViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine that launches the terms acceptance check.
public final class RefreshLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TermsViewModel this$0;

  public RefreshLaunchCoroutine(TermsViewModel owner, Continuation $completion) {
    super(2, $completion);
    this.this$0 = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new RefreshLaunchCoroutine(this.this$0, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every call creates a new coroutine for the given continuation and runs its body immediately
    // with Unit as the delivered value.
    RefreshLaunchCoroutine coroutine = (RefreshLaunchCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the delivered result is a failure, its exception is rethrown here before anything is
    // launched.
    ResultKt.throwOnFailure(result);
    TermsViewModel viewModel = this.this$0;
    // getClass() throws NullPointerException if this$0 is null, so a missing owner fails here
    // rather than inside the launched block.
    viewModel.getClass();
    // Each launch builds a new TermsAcceptanceCheck. The returned Unit does not wait for the check
    // to finish.
    SessionViewModel.launchDefault(viewModel, (scope, continuation) -> new TermsAcceptanceCheck(viewModel).execute(continuation));
    return Unit.INSTANCE;
  }
}
