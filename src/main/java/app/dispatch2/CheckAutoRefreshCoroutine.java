/*
 * Runs one auto-refresh check on a RewardListViewModel. invoke builds a fresh instance and runs
 * its body at once. The body reloads user details and tier progress, and logs an analytics event,
 * only when all three of the view model's state checks pass.
 */
package app.dispatch2;

import analytics.AnalyticsEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body for auto-refresh check.
public final class CheckAutoRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RewardListViewModel this$0;

  public CheckAutoRefreshCoroutine(RewardListViewModel owner, Continuation completion) {
    super(2, completion);
    this.this$0 = owner;
  }

  @Override
  public final Continuation create(Object coroutineScope, Continuation completion) {
    return new CheckAutoRefreshCoroutine(this.this$0, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Every call makes a new coroutine bound to the given continuation, then runs its body
    // immediately with Unit as the delivered value.
    CheckAutoRefreshCoroutine coroutine = (CheckAutoRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the delivered result is a failure, its exception is rethrown here before any state is
    // read.
    ResultKt.throwOnFailure(result);
    RewardListViewModel viewModel = this.this$0;
    // All three must hold: the tier flag is true, no redeem is in progress, and no user points are
    // loaded yet. For example, if points are already present, nothing is reloaded or logged.
    if (((Boolean) viewModel.tierFeatureFlag.getValue()).booleanValue()
        && !((Boolean) viewModel.redeemingState.getValue()).booleanValue()
        && viewModel.userPointsState.getValue() == null) {
      // Order: user details are requested first, then the tier progress flag is read, and the
      // AUTO_REFRESH event is logged last.
      viewModel.loadUserDetails();
      viewModel.readTierProgressFlag();
      viewModel.analyticsTracker.track(AnalyticsEvent.AUTO_REFRESH);
    }
    return Unit.INSTANCE;
  }
}
