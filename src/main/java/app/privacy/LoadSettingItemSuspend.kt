package app.privacy

import app.consent2.ConsentEntity
import uistate.ErrorState
import uistate.FailedResult
import uistate.SuccessState
import uistate.Updated

internal suspend fun loadSettingItemSuspend(viewModelItem: DisablePrivacyViewModel, metadataActionByType2: ConsentEntity) {
    // The view model's consent takes the submitted entity only after the update succeeds; a
    // failure keeps the old one.
    when (val result = viewModelItem.consentUpdater.update(metadataActionByType2)) {
        is Updated -> {
            // Each message is a pair of resource ids, with a different pair for success and
            // failure.
            viewModelItem.message.value = 2131231116 to 2131886731
            viewModelItem.consent = metadataActionByType2
            viewModelItem.updateState.value = SuccessState(Unit)
        }
        is FailedResult -> {
            viewModelItem.message.value = 2131231099 to 2131886773
            viewModelItem.updateState.value = ErrorState(result.info)
        }
    }
}
