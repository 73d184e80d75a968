/*
 * Display-ready transaction detail built by TransactionOtpViewModel.toUiInfo. The nullable fields
 * mirror optional source values, and the highlight, CO2 and survey-visibility values are computed
 * there.
 */
package app.transaction.survey

import com.galrifen.android.transaction.domain.model.TransactionDetailProductType

data class TransactionDetailUiInfo(
    val imageUrl: String,
    val title: String,
    val productType: TransactionDetailProductType?,
    val receivedPoint: Double,
    val usedPoint: Double,
    val isHighlightReceivedPoint: Boolean,
    val isHighlightUsedPoint: Boolean,
    val isoDateTimeString: String?,
    val branchName: String?,
    val productTypeName: String?,
    val quantity: Int?,
    val amount: Double?,
    val reducedCo2: Double,
    val isDisplaySurvey: Boolean,
)
