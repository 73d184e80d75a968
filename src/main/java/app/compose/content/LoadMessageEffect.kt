/*
 * Puts the fetched OTP result's mobile number into errorMessage, or an empty string if there is
 * none.
 */
package app.compose.content

internal class LoadMessageEffect(private val viewModel: RedemptionOtpViewModel) {
    suspend fun run() {
        viewModel.errorMessage.value = viewModel.fetchOtpResult()?.mobileNo ?: ""
    }
}
