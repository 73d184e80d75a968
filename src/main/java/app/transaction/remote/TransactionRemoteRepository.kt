package app.transaction.remote

import app.point.redemption.PointRedemptionApiService
import app.point.redemption.PointRedemptionService
import app.transaction.TransactionDetail
import app.ui.screens2.ScreenComposables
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
            surveyTxId = dto.getSurveyTxId().orEmpty(),
            transactionId = dto.getTransactionId().orEmpty(),
            iconImage = dto.getIconImage().orEmpty(),
            productName = dto.getProductName().orEmpty(),
            productPart = dto.getProductPart().orEmpty(),
            productType = when (dto.getProductType()) {
                "ACCRUAL" -> TransactionDetailProductType.ACCRUAL
                "REDEMPTION" -> TransactionDetailProductType.REDEMPTION
                else -> null
            },
            awardPoints = dto.getAwardPoints()?.let { ScreenComposables.parseDoubleOrNull(it) } ?: 0.0,
            redeemPoints = dto.getRedeemPoints()?.let { ScreenComposables.parseDoubleOrNull(it) } ?: 0.0,
            isoDateTime = dto.getIsoDateTime(),
            merchantName = dto.getMerchantName(),
            merchantId = dto.getMerchantId(),
            quantity = dto.getQuantity()?.let { ScreenComposables.parseDoubleOrNull(it) },
            amount = dto.getAmount()?.let { ScreenComposables.parseDoubleOrNull(it) },
            co2Reduce = dto.getCo2Reduce()?.let { ScreenComposables.parseDoubleOrNull(it) }
        )
    }
}
