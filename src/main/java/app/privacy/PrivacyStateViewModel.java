/*
 * View model holding a FirstConsentFetcher and a pendingState snapshot that starts at IdleState.
 * LoadPrivacyCoroutine uses this view model as the target of its load.
 */
package app.privacy;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import app.consent2.FirstConsentFetcher;
import app.session.SessionViewModel;
import uistate.IdleState;

public final class PrivacyStateViewModel extends SessionViewModel {
   public final FirstConsentFetcher repository;
   public final MutableState pendingState;

   public PrivacyStateViewModel(FirstConsentFetcher repository) {
      this.repository = repository;
      Object initial = IdleState.INSTANCE;
      // With structural equality, writing a value equal to the current one does not notify
      // readers.
      this.pendingState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
   }
}
