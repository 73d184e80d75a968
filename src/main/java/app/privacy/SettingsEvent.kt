package app.privacy

import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import uistate.EmptyState

/** The privacy settings' events (app/dispatch2/CallbackDispatcher's DisableEvent); [OnChangeSetting] is the one the screen sends. */
sealed class SettingsEvent

/** The settings' handler, moved from the left-out CallbackDispatcher's DisablePrivacyViewModel branch (its consentDetail, uiState, purpose and loadDisablePrivacyDetail are this view model's noticeSource, selectedState, item and loadSettingItemSuspend). */
fun DisablePrivacyViewModel.onEvent(event: SettingsEvent) {
    when (event) {
        is OnChangeSetting -> {
            // The error is cleared whether or not consent detail is present. A null
            // detail does nothing more.
            errorState.value = null

            val detail = noticeSource?.copy()

            if (detail != null) {
                // Only the purpose with the event's id is toggled. CONFIRMED becomes
                // WITHDRAW, and any other status becomes CONFIRMED.
                detail.purposes = detail.purposes.toList().map { consentPurposeEntity ->
                    if (event.item.id == consentPurposeEntity.id) {
                        consentPurposeEntity.copy(
                            userAcceptedStatus =
                                if (consentPurposeEntity.userAcceptedStatus == ConsentStatus.CONFIRMED) {
                                    ConsentStatus.WITHDRAW
                                } else {
                                    ConsentStatus.CONFIRMED
                                },
                        )
                    } else {
                        consentPurposeEntity
                    }
                }
                // The UI is set to EmptyState before the reload launches.
                selectedState.value = EmptyState
                launch { loadSettingItemSuspend(this@onEvent, detail) }
            }
        }
    }
}
