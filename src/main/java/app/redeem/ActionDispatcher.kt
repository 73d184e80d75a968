package app.redeem

import app.address2.UserAddress

/**
 * Forwards UI callbacks to the view model; [kind] selects how the value is wrapped.
 */
class ActionDispatcher(
    val viewModel: RedeemViewModel,
    val kind: Int
) : (Any) -> Unit {

    /**
     * The kind picks the cast: 0 RedeemAction, 1 String, 2 UserAddress, otherwise Boolean.
     */
    override fun invoke(value: Any) {
        when (kind) {
            // A value of the wrong type throws ClassCastException.
            0 -> viewModel.dispatch(value as RedeemAction)
            1 -> viewModel.dispatch(SelectAddress(value as String))
            2 -> viewModel.dispatch(GoToEditSubAddressPage(value as UserAddress))
            else -> viewModel.dispatch(OilPriceContinuation(value as Boolean))
        }
    }
}
