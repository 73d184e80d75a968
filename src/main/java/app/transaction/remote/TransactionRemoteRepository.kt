package app.transaction.remote

import app.point.redemption.PointRedemptionApiService
import app.point.redemption.PointRedemptionService
import app.transaction.TransactionDetail
import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest
import com.galrifen.android.transaction.domain.model.TransactionDetailProductType

/**
 * Implements SurveyApi. The survey link goes through transactionApi, and transaction details go
 * through surveyApi.
 */
class TransactionRemoteRepository(
    private val surveyApi: PointRedemptionApiService,
    private val transactionApi: PointRedemptionService
) : SurveyApi{

    override suspend fun getSurveyLink(
        request: SurveyLinkRequest
    ): String {
        // A response without data gives an empty string, never null.
        return transactionApi.getSurveyLink(request).data.orEmpty()
    }

    suspend fun getTransactionDetail(
        transactionId: String
    ): TransactionDetail? {
        // A response without data gives null, not an empty detail.
        val dto = surveyApi.getTransactionDetail(transactionId).data ?: return null
        // Missing text fields become empty strings. A product type other than the two exact
        // literals becomes null. Points fall back to 0.0 when absent or unparsed, while quantity,
        // amount and CO2 stay nullable.
        return TransactionDetail(
            surveyTxId = dto.surveyTxId.orEmpty(),
            transactionId = dto.transactionId.orEmpty(),
            iconImage = dto.iconImage.orEmpty(),
            productName = dto.productName.orEmpty(),
            productPart = dto.productPart.orEmpty(),
            productType = when (dto.productType) {
                "ACCRUAL" -> TransactionDetailProductType.ACCRUAL
                "REDEMPTION" -> TransactionDetailProductType.REDEMPTION
                else -> null
            },
            awardPoints = dto.awardPoints?.let { it.toDoubleOrNull() } ?: 0.0,
            redeemPoints = dto.redeemPoints?.let { it.toDoubleOrNull() } ?: 0.0,
            isoDateTime = dto.isoDateTime,
            merchantName = dto.merchantName,
            merchantId = dto.merchantId,
            quantity = dto.quantity?.let { it.toDoubleOrNull() },
            amount = dto.amount?.let { it.toDoubleOrNull() },
            co2Reduce = dto.co2Reduce?.let { it.toDoubleOrNull() }
        )
    }
}
