/*
 * Turns redemption service responses into the app's category, privilege, search, and redeem-result
 * models, and turns a sorting choice into a query string. Each function takes one response and
 * builds a new model from it, sharing no state with the others. Missing strings become "", missing
 * amounts become 0.0, missing yes/no flags become false, and the date and category fields of list
 * items pass through as they are.
 */
package app.analytics2

import android.net.Uri
import app.redemption3.CampaignTypeParser
import app.redemption3.PrivilegeListItem
import app.redemption3.RedeemPremiumResult
import app.redemption3.RedeemResult
import app.redemption3.RedemptionCategory
import app.redemption3.SearchCampaignListItem
import com.galrifen.android.redemption.data.model.response.CampaignResponse
import com.galrifen.android.redemption.data.model.response.PrivilegeInfoResponse
import com.galrifen.android.redemption.data.model.response.RedeemPremiumResultResponse
import com.galrifen.android.redemption.data.model.response.RedeemResultResponse
import com.galrifen.android.redemption.data.model.response.RedemptionCategoryResponse
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod

/**
 * Only categoryName gets a default; categoryId is passed as is. A null iconUrl gives a null Uri,
 * and any other string is handed to Uri.parse unchecked.
 */
fun toRedemptionCategory(response: RedemptionCategoryResponse): RedemptionCategory {
    return RedemptionCategory(response.categoryId, response.categoryName ?: "",
        response.iconUrl?.let { Uri.parse(it) })
}

fun toPrivilegeInfo(response: PrivilegeInfoResponse): PrivilegeListItem {
    val id = response.id ?: ""
    val name = response.name ?: ""
    val point = response.pointPerUnit ?: 0.0
    val thumbnailUrl = response.thumbnailUrl ?: ""
    // The description slot is filled from referenceCode, and discountPoint from quantity.
    val description = response.referenceCode ?: ""
    val discountPoint = response.quantity ?: 0.0
    val type = CampaignTypeParser.fromType(response.campaignType ?: "")
    // tag is taken from startDate. It and the three fields below stay nullable and are passed on
    // unchanged.
    val tag = response.startDate
    val expiredDate = response.expireDate
    val categoryCode = response.categoryId
    val categoryName = response.categoryName
    // The model's constructor is called positionally, so the order is load-bearing: discountPoint
    // comes before type, and type before description. Swapping two values of the same type would
    // still compile.
    return PrivilegeListItem(id, name, point, thumbnailUrl, discountPoint, type, description, tag, expiredDate,
        categoryCode, categoryName)
}

/**
 * Mirrors toPrivilegeInfo field for field, with the same defaults, but builds a
 * SearchCampaignListItem.
 */
fun toCampaign(response: CampaignResponse): SearchCampaignListItem {
    val id = response.id ?: ""
    val name = response.name ?: ""
    val point = response.pointPerUnit ?: 0.0
    val thumbnailUrl = response.thumbnailUrl ?: ""
    val description = response.referenceCode ?: ""
    val discountPoint = response.quantity ?: 0.0
    val type = CampaignTypeParser.fromType(response.campaignType ?: "")
    val tag = response.startDate
    val expiredDate = response.expireDate
    val categoryCode = response.categoryId
    val categoryName = response.categoryName
    return SearchCampaignListItem(id, name, point, thumbnailUrl, discountPoint, type, description, tag, expiredDate,
        categoryCode, categoryName)
}

fun toRedeemPremiumResult(response: RedeemPremiumResultResponse): RedeemPremiumResult {
    val campaignId = response.campaignId ?: ""
    val serial = response.serial ?: ""
    val currentDate = response.currentDateTimeString ?: ""
    val redeemDate = response.redeemDateTimeString ?: ""
    val redeemKey = response.redeemKey ?: ""
    val name = response.name ?: ""
    val fullImageUrl = response.fullImageUrl ?: ""
    val pricePerUnit = response.pricePerUnit ?: 0.0
    val pointPerUnit = response.pointPerUnit ?: 0.0
    val transactionId = response.transactionId ?: ""
    // The flag is compared with true, so a missing value counts as false: null gives false, true
    // gives true.
    val requireOtp = response.isRequireOtpForRedeem == true
    val otpRefCode = response.otpRefCode ?: ""
    return RedeemPremiumResult(campaignId, serial, currentDate, redeemDate, redeemKey, name, fullImageUrl,
        pricePerUnit, pointPerUnit, transactionId, requireOtp, otpRefCode)
}

/**
 * Strings default to "", prices and points to 0.0, and isNeedActivation and isRequireOtpForRedeem
 * to false when null. Arguments are positional, so the order must match RedeemResult's
 * constructor.
 */
fun toRedeemResult(response: RedeemResultResponse): RedeemResult {
    // expiredIn is the only field left nullable.
    return RedeemResult(response.id ?: "", response.campaignId ?: "", response.transactionId ?: "",
        response.serial ?: "", response.redeemDateTimeString ?: "", response.redeemKey ?: "", response.name ?: "",
        response.fullImageUrl ?: "", response.thumbnailUrl ?: "", response.pricePerUnit ?: 0.0,
        response.pointPerUnit ?: 0.0, response.expiredDateTimeString ?: "", response.expiredIn,
        response.activatedAtDateTimeString ?: "", response.issuedAtDateTimeString ?: "",
        response.isNeedActivation == true, response.endedAtDateTimeString ?: "",
        response.currentDateTimeString ?: "", response.isRequireOtpForRedeem == true, response.otpRefCode ?: "")
}

/**
 * The when has no else branch, so adding a RedemptionSortingMethod constant stops compilation
 * until it gets a string here.
 */
fun toQueryValue(method: RedemptionSortingMethod): String {
    return when (method) {
        RedemptionSortingMethod.RECOMMENDED -> "recommended"
        RedemptionSortingMethod.LATEST -> "latest"
        RedemptionSortingMethod.SORT_BY_POINT_ASCENDING -> "lowestPoint"
        RedemptionSortingMethod.SORT_BY_POINT_DESCENDING -> "highestPoint"
    }
}
