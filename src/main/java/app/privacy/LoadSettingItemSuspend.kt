/*
 * Submits one consent entity through the view model's preferences. The outcome is mapped onto a
 * pair of dialog resource ids, the remembered entity and an error state.
 */
package app.privacy

import app.consent2.ConsentEntity
import uistate.ActionResult
import uistate.ErrorState
import uistate.SuccessState

internal suspend fun loadSettingItemSuspend(viewModelItem: DisablePrivacyViewModel, metadataActionByType2: ConsentEntity) {
    when (val result = viewModelItem.preferences.updateConsent(metadataActionByType2)) {
        ActionResult.Success -> {
            viewModelItem.dialogState.value = 2131231116 to 2131886731
            viewModelItem.noticeSource = metadataActionByType2
            viewModelItem.errorState.value = SuccessState(Unit)
        }
        is ActionResult.Error -> {
            // On failure, noticeSource keeps its previous value, so it still holds the last
            // consent saved.
            viewModelItem.dialogState.value = 2131231099 to 2131886773
            viewModelItem.errorState.value = ErrorState(result.exception)
        }
    }
}
