/*
 * Redemption action that carries the id of a birthday bonus transaction to open, with equality
 * based on that id.
 */
package app.redemption.ui

data class GoToBirthdayBonusTransactionPage(val transactionId: String) : RedemptionAction()
