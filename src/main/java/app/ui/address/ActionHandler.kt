/*
 * Builds callbacks that forward UI events to a SubAddressViewModel, wrapping an edited address in
 * GoToEditSubAddressPage first.
 */
package app.ui.address

import app.address2.UserAddress

internal fun actionHandler(viewModel: SubAddressViewModel): (SubAddressAction) -> Unit = {
    viewModel.handleAction(it)
}

internal fun editAddressHandler(viewModel: SubAddressViewModel): (UserAddress) -> Unit = {
    viewModel.handleAction(GoToEditSubAddressPage(it))
}
