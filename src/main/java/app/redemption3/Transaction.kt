package app.redemption3

import com.galrifen.android.redemption.domain.model.TransactionType

/**
 * Data class.
 * Represents a single transaction item.
 */
data class Transaction(

    /** Survey transaction ID */
    val surveyTxId: String?,

    /** Transaction ID */
    val transactionId: String?,

    /** Full transaction date-time */
    val transactionDtm: String?,

    /** Kind of transaction */
    val type: TransactionType,

    /** Icon image */
    val iconImage: String?,

    /** Product name */
    val productName: String?,

    /** Award points */
    val awardPoints: String?,

    /** Redeem points */
    val redeemPoints: String?,

    /** Amount */
    val amount: String?,

    /** Quantity */
    val quantity: String?,

    /** Merchant ID */
    val merchantId: String?,

    /** Merchant name */
    val merchantName: String?,

    /** Comments */
    val comments: String?,

    /** Partner name */
    val partnerName: String?,

    /** Product part */
    val productPart: String?,

    /** CO2 reduction */
    val co2Reduce: String?,

    /** Month and year title */
    val monthYearTitle: String?,

    val date: String?,  // Date
    val time: String?,  // Time

    /** Whether the survey button is displayed */
    val isDisplaySurveyButton : Boolean
)
