/*
 * Holds one transaction's details: product info, points awarded and redeemed, merchant, quantity,
 * amount and CO2 reduction.
 */
package app.transaction

import com.galrifen.android.transaction.domain.model.TransactionDetailProductType

data class TransactionDetail(
    val surveyTxId: String,
    val transactionId: String,
    val iconImage: String,
    val productName: String,
    val productPart: String,
    val productType: TransactionDetailProductType?,
    val awardPoints: Double,
    val redeemPoints: Double,
    val isoDateTime: String?,
    val merchantName: String?,
    val merchantId: String?,
    val quantity: Double?,
    val amount: Double?,
    val co2Reduce: Double?,
)
