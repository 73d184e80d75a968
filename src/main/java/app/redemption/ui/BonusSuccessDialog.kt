/*
 * Dialog state carrying an optional received point amount and a transaction id.
 */
package app.redemption.ui

data class BonusSuccessDialog(val receivedPoint: Double?, val transactionId: String) :
    DialogState()
