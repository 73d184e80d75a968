/*
 * Suspend body that first clears the view model's dialogState to null and then launches a settings
 * reload through launchDefault. The fixed order means the reload always starts with dialogState
 * already null.
 */
package app.privacy;

import app.session.SessionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetDialogStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DisablePrivacyViewModel viewModel;

   public ResetDialogStateCoroutine(DisablePrivacyViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetDialogStateCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ResetDialogStateCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.ResultKt.throwOnFailure($result);
      // Cleared before the launch, so nothing started by the reload can see the old dialog value.
      this.viewModel.dialogState.setValue(null);
      // The lambda ignores its scope and passes its continuation to loadSettingsSuspend. This body
      // returns without waiting for the reload.
      SessionViewModel.launchDefault(this.viewModel, (scope, continuation) -> LoadSettingsSuspendKt.loadSettingsSuspend(this.viewModel, continuation));
      return Unit.INSTANCE;
   }
}
