/*
 * View model for the disable-privacy flow. It keeps the consent checker and updater it is given,
 * plus three snapshot states that composables read.
 */
package app.privacy;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import app.consent2.ConsentEntity;
import app.consent2.ConsentInviteChecker;
import app.consent2.ConsentUpdater;
import app.session.SessionViewModel;
import uistate.IdleState;

public final class DisablePrivacyViewModel extends SessionViewModel {
   public final ConsentInviteChecker repository;
   public final ConsentUpdater preferences;
   /**
    * Not set in the constructor, so it stays null until assigned.
    */
   public ConsentEntity noticeSource;
   public final MutableState dialogState;
   public final MutableState selectedState;
   public final MutableState errorState;

   public DisablePrivacyViewModel(ConsentInviteChecker repository, ConsentUpdater preferences) {
      this.repository = repository;
      this.preferences = preferences;
      // Starts as null, the same value ResetDialogStateCoroutine writes back before it reloads
      // settings.
      this.dialogState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      // selectedState and errorState both start at the shared IdleState instance. Under structural
      // equality, writing IdleState again does not notify readers.
      Object selectedInitial = IdleState.INSTANCE;
      this.selectedState = SnapshotStateKt.mutableStateOf(selectedInitial, SnapshotStateKt.structuralEqualityPolicy());
      Object errorInitial = IdleState.INSTANCE;
      this.errorState = SnapshotStateKt.mutableStateOf(errorInitial, SnapshotStateKt.structuralEqualityPolicy());
   }
}
