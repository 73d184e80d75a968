/*
 * Returns a callback that either writes one form field into the view model or handles a form
 * event, depending on an index fixed when the callback is built. For indices 0 through 5, the
 * value is cast to String and stored in the matching view-model state. It is also merged into a
 * copy of currentAddress() and passed to updateAddress. Any other index casts the value to
 * PrivilegeContinuation and maps each subtype to a flag change, a launchDefault coroutine, an
 * emitted event, or navigating up. A value of the wrong type makes the cast throw.
 */
package app.myaddress.form

import app.navigation2.NavigationHandler
import com.galrifen.android.core.constant.SupportedLanguage
import uistate.IdleState
import viewmodel.launchDefault

/**
 * Builds the handler for one form field ([caseIndex] 0..5) or, for any other index,
 * the handler for form events.
 */
internal fun FieldUpdateAction(caseIndex: Int, viewModel: MyAddressManageViewModel): (Any) -> Unit {
    // The index is captured once, but each field edit re-reads currentAddress, so successive edits
    // build on the latest address.
    return { value: Any ->
        when (caseIndex) {
            0 -> {
                val v = value as String
                viewModel.recipientName.value = v
                val current = viewModel.currentAddress()
                viewModel.updateAddress(
                    when (viewModel.language.value) {
                        SupportedLanguage.THAI -> current.copy(
                            firstNameTh = v,
                        )

                        SupportedLanguage.ENGLISH -> current.copy(
                            firstNameEn = v,
                        )
                    }
                )
                // This clears the blank flag on any edit, even when the new text is empty.
                viewModel.isNameBlank.value = false
            }

            1 -> {
                val v = value as String
                viewModel.recipientSurname.value = v
                val current = viewModel.currentAddress()
                viewModel.updateAddress(
                    when (viewModel.language.value) {
                        SupportedLanguage.THAI -> current.copy(
                            lastNameTh = v,
                        )

                        SupportedLanguage.ENGLISH -> current.copy(
                            lastNameEn = v,
                        )
                    }
                )
                // As with the first name, any surname edit clears its blank flag.
                viewModel.isSurnameBlank.value = false
            }

            2 -> {
                val v = value as String
                if (viewModel.isPhoneInvalid.value) viewModel.isPhoneInvalid.value = false
                // The displayed phone number is capped at 10 characters
                viewModel.phone.value =
                    if (v.length > 10) v.substring(0..9) else v
                // The address gets the same cap as the displayed value: "081234567890" (12
                // characters) becomes "0812345678" through substring(0..9).
                viewModel.updateAddress(
                    viewModel.currentAddress().copy(
                        phoneNumber = if (v.length > 10) v.substring(0..9) else v,
                    )
                )
                viewModel.isPhoneInvalid.value = false
            }

            3 -> {
                val v = value as String
                viewModel.houseNumber.value = v
                viewModel.updateAddress(
                    viewModel.currentAddress().copy(
                        houseNumber = v,
                    )
                )
                // Any edit clears the blank-house-number flag, whatever the new text is.
                viewModel.isHouseNumberBlank.value = false
            }

            4 -> {
                val v = value as String
                // Unlike the name and house-number cases, no flag is cleared for this field or for
                // the road.
                viewModel.villageAndAlley.value = v
                viewModel.updateAddress(
                    viewModel.currentAddress().copy(
                        villageAndAlley = v,
                    )
                )
            }

            5 -> {
                val v = value as String
                viewModel.road.value = v
                viewModel.updateAddress(
                    viewModel.currentAddress().copy(
                        road = v,
                    )
                )
            }

            else -> when (val event = value as PrivilegeContinuation) {
                is SubmitStarted -> {
                    // This marks a submission as in progress; AppSettings resets it to false.
                    viewModel.isSubmitting.value = true
                }

                is AppSettings -> {
                    viewModel.isSubmitting.value = false
                }

                is SelectArea -> {
                    // Choosing an area stores it and disables submitting.
                    viewModel.selectedArea.value =
                        event.area
                    viewModel.canSubmit.value = false
                }

                is HomeDataContinuation -> {
                    // The retry, the no-argument updateAddress and deleteAddress are started
                    // through launchDefault rather than called directly.
                    viewModel.launchDefault { viewModel.retryLastAction() }
                }

                is OilPriceContinuation -> {
                    viewModel.launchDefault { viewModel.updateAddress() }
                }

                is SetConfirmDeletePopupState -> {
                    // The popup's showing state is copied into showDeletePopup.
                    viewModel.showDeletePopup.value = event.isShowing
                }

                is CollectAreaEvent -> {
                    viewModel.launchDefault { viewModel.deleteAddress() }
                }

                is ResetToIdle -> {
                    // This resets the view model's emitted state to IdleState.
                    viewModel.emitEvent(IdleState)
                }

                is NavigateBack -> (viewModel.repository as NavigationHandler).navigateUp()
            }
        }
    }
}
