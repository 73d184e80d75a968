/*
 * Runs one of several login or register UI actions, chosen by an integer kind, on a receiver
 * stored as Any and cast to the type that kind expects. Kind 0 clears two LoginFormState flags,
 * kinds 1 to 5 act on a LoginViewModel, and 6 or any other value acts on a RegisterViewModel.
 * Because it is a () -> Unit, it can be passed straight in as a click callback. A receiver of the
 * wrong type throws ClassCastException only when the action is invoked.
 */
package app.login

import account.error.LoginViewModel
import account.error.RegisterViewModel
import account.error.login
import account.error.register
import viewmodel.launchDefault

/**
 * Runs the action selected by [kind] on the bound [receiver].
 */
class ActionReference(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = receiver as LoginFormState
                state.messageState.value = false
                state.confirmedState.value = false
            }
            1 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.setResending(false)
                // While a submit is in progress the login request is launched again; otherwise the
                // entered OTP is sent for verification.
                if (viewModel.isSubmitting) {
                    viewModel.launchDefault { viewModel.login() }
                } else {
                    viewModel.verifyOtp(viewModel.getOtpValue())
                }
            }
            2, 3 -> (receiver as LoginViewModel).dismiss()
            4 -> {
                val viewModel = receiver as LoginViewModel;
                viewModel.launchDefault { viewModel.login() }
            }
            5 -> (receiver as LoginViewModel).setErrorType(null)
            6 -> {
                val viewModel = receiver as RegisterViewModel
                // Same choice as kind 1, keyed on canRetry: retry registration or verify the OTP.
                if (viewModel.canRetry) {
                    viewModel.launchDefault { viewModel.register() }
                } else {
                    viewModel.verifyOtp(viewModel.getOtpValue())
                }
            }
            7, 8 -> (receiver as RegisterViewModel).dismiss()
            9 -> {
                val viewModel = receiver as RegisterViewModel;
                viewModel.launchDefault { viewModel.register() }
            }
            else -> (receiver as RegisterViewModel).dialogState.value = null
        }
    }
}
