/*
 * Routes each SubAddressAction to a navigation step: opening the address manager, closing the
 * editor, opening the editor for the given address, or navigating up.
 */
package app.ui.address

import address2.AddressViewModel
import app.navigation2.NavigationHandler
import extensions.launchDefault
import navigation.AppNavigator

internal class SubAddressViewModel(navigationHandler: NavigationHandler) : AddressViewModel(navigationHandler) {

    fun handleAction(action: SubAddressAction) {
        when (action) {
            is OpenAddressManagerAction -> {
                openAddressManager()
            }

            is CloseEditorAction -> {
                closeEditor()
            }

            is GoToEditSubAddressPage -> {
                openSubAddressEditor(action.address)
            }

            is LaunchDefaultAction -> {
                // Navigates to the address manager route inside launchDefault, with a builder
                // block that calls navUpTo on the sub-addresses route.
                launchDefault {
                    navigate(AppDestination.AddressManager.route) {
                        repository.navUpTo(AppDestination.SubAddresses.route)
                    }
                }
            }

            is NavigateUpAction -> {
                (repository as AppNavigator).navigateUp()
            }
        }
    }
}
