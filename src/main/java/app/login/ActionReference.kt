package app.login

import account.error.LoginAction
import account.error.LoginViewModel
import account.error.RegisterCoroutine
import account.error.RegisterViewModel
import app.session.SessionViewModel

/**
 * Runs the action selected by [kind] on the bound [receiver].
 */
class ActionReference(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        // Kind 0 needs a LoginFormState, kinds 1 to 5 need a LoginViewModel, and all other kinds
        // need a RegisterViewModel. A mismatched receiver throws ClassCastException.
        when (kind) {
            0 -> {
                val state = receiver as LoginFormState
                state.messageState.value = false
                state.confirmedState.value = false
            }
            1 -> {
                val viewModel = receiver as LoginViewModel
                viewModel.setResending(false)
                // While submitting, the login action is launched again and the OTP is not
                // verified. Kind 4 launches the action without this check.
                if (viewModel.isSubmitting) {
                    SessionViewModel.launchDefault(viewModel, LoginAction(viewModel, null))
                } else {
                    viewModel.verifyOtp(viewModel.getOtpInput())
                }
            }
            // Kinds 2 and 3, and kinds 7 and 8, run the same code.
            2, 3 -> (receiver as LoginViewModel).dismiss()
            4 -> {
                val viewModel = receiver as LoginViewModel;
                SessionViewModel.launchDefault(viewModel, LoginAction(viewModel, null))
            }
            5 -> (receiver as LoginViewModel).setErrorType(null)
            6 -> {
                val viewModel = receiver as RegisterViewModel
                if (viewModel.canRetry) {
                    SessionViewModel.launchDefault(viewModel, RegisterCoroutine(viewModel, null))
                } else {
                    viewModel.verifyOtp(viewModel.getPendingOtp())
                }
            }
            7, 8 -> (receiver as RegisterViewModel).dismiss()
            9 -> {
                val viewModel = receiver as RegisterViewModel;
                SessionViewModel.launchDefault(viewModel, RegisterCoroutine(viewModel, null))
            }
            else -> (receiver as RegisterViewModel).dialogState.value = null
        }
    }
}
