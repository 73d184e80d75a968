package transactiondetail

import app.transaction.survey.TransactionOtpViewModel
import survey.SurveyApiService
import survey.SurveyRepository

/**
 * A points transaction's detail and its survey link (the transaction detail routes): the survey
 * side of [TransactionOtpViewModel], which loads the detail of [transactionId] on creation.
 */
class TransactionDetailViewModel(
    transactionId: String,
    surveyApi: SurveyApiService,
    surveyLink: SurveyRepository,
) : TransactionOtpViewModel(transactionId, surveyApi, surveyLink) {
    /** A transaction's detail asks for no OTP. */
    override fun verifyOtp(otp: String) = Unit
}
