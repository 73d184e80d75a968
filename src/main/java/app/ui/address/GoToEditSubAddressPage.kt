/*
 * Action carrying the address whose sub-address editor should open.
 */
package app.ui.address

import app.address2.UserAddress

internal data class GoToEditSubAddressPage(
    val address: UserAddress
) : SubAddressAction()
