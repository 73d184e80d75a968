/*
 * Suspend body that starts a privacy-info load for a PrivacyStateViewModel. It does this by
 * handing a new LoadPrivacyInfoSuspend to SessionViewModel.launchDefault.
 */
package app.privacy;

import app.session.SessionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPrivacyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PrivacyStateViewModel viewModel;

   public LoadPrivacyCoroutine(PrivacyStateViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets its own instance bound to the same view model.
      return new LoadPrivacyCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((LoadPrivacyCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.ResultKt.throwOnFailure($result);
      // The body returns Unit as soon as launchDefault returns and does not wait for the load
      // itself. The null argument is the new suspend lambda's completion.
      SessionViewModel.launchDefault(this.viewModel, new LoadPrivacyInfoSuspend(this.viewModel, null));
      return Unit.INSTANCE;
   }
}
