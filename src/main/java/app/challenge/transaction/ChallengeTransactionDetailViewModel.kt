package app.challenge.transaction

import app.transaction.survey.TransactionOtpViewModel
import survey.SurveyApiService
import survey.SurveyRepository

/**
 * A challenge reward's transaction (ChallengeTransactionDetailRoute; the reward history opens
 * premium and point rewards by their transaction): the transaction's detail, loaded on creation
 * through the points transactions' detail ([TransactionOtpViewModel]'s survey side).
 */
class ChallengeTransactionDetailViewModel(
    transactionId: String,
    val isOpenFromRewardHistory: Boolean,
    surveyApi: SurveyApiService,
    surveyLink: SurveyRepository,
) : TransactionOtpViewModel(transactionId, surveyApi, surveyLink) {
    /** A transaction's detail asks for no OTP. */
    override fun verifyOtp(otp: String) = Unit
}
