/*
 * Defines the redemption data contract that callers read through, returning app-level models (list
 * wrappers, categories, results) rather than raw response bodies. CategoryList gives one name to
 * the category list shared by getCategories, getCategoryOptions and getProductCategories. Nullable
 * return types let an implementation answer "no data" without throwing. cancelClaim and
 * confirmRedemption report their outcome as a Boolean flag instead of a payload.
 */
package redemption.repository

import app.address2.UserAddress
import app.redemption3.CampaignListItemsWrapper
import app.redemption3.CouponListItemsWrapper
import app.redemption3.EarnMoreListItemsWrapper
import app.redemption3.MonthTransaction
import app.redemption3.PremiumProductListItemsWrapper
import app.redemption3.PrivilegeListItemsWrapper
import app.redemption3.RedeemPremiumResult
import app.redemption3.RedeemResult
import app.redemption3.RedemptionCategory
import app.redemption3.RedemptionItemDetailWrapper
import app.tier.UserProfileEntity
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import redemption.model.CouponCodeResult

/** Redemption categories as the API lists them. */
typealias CategoryList = List<RedemptionCategory>

/** The redemption data the use cases read: campaigns, privileges, products, transactions and redeeming. */
interface RedemptionRemoteSource {
    // Unlike RedemptionApi.getCoupons, sorting here is a RedemptionSortingMethod, and an extra
    // filter list is taken in which both the list and its entries may be null.
    suspend fun getCoupons(page: Int, size: Int, sortingMethod: RedemptionSortingMethod, filters: List<String?>?): CouponListItemsWrapper
    // Both values are nullable, mirroring the API's optional page and limit.
    suspend fun getCampaigns(page: Int?, size: Int?): EarnMoreListItemsWrapper
    suspend fun getCampaignPage(): CampaignListItemsWrapper
    // Points come back as a nullable Double rather than a response model.
    suspend fun getMyPoints(): Double?
    suspend fun getCategories(): CategoryList?
    suspend fun getPremiumProducts(page: Int, size: Int, sortingMethod: RedemptionSortingMethod, search: String, filter: List<String?>?): PremiumProductListItemsWrapper
    // Returns the same CategoryList type as the other two category reads.
    suspend fun getCategoryOptions(): CategoryList?
    suspend fun getPrivileges(page: Int, pageSize: Int, sortingMethod: RedemptionSortingMethod, filterBy: String?, filterOptions: List<String>?): PrivilegeListItemsWrapper
    // This is getPrivileges with a required keyword added in front.
    suspend fun getPrivilegesByKeyword(keyword: String, page: Int, pageSize: Int, sortingMethod: RedemptionSortingMethod, filterBy: String?, filterOptions: List<String>?): PrivilegeListItemsWrapper
    // Returns a nullable detail, unlike the list reads, which always return a wrapper.
    suspend fun getItemDetail(itemId: String): RedemptionItemDetailWrapper?
    suspend fun getProductCategories(): CategoryList?
    suspend fun cancelClaim(productCode: String): Boolean
    // MonthTransactionComparator in this package sorts these latest first and puts unparseable
    // dates last.
    suspend fun getTransactions(userId: String): List<MonthTransaction>
    // The CouponCodeResult it returns holds its dates as epoch millis, each nullable.
    suspend fun getCouponDetail(couponId: String): CouponCodeResult?
    suspend fun redeemItem(itemId: String): RedeemResult?
    suspend fun redeemPremiumProduct(id: String, userAddress: UserAddress, userProfile: UserProfileEntity, productCode: String?): RedeemPremiumResult?
    suspend fun verifyOtpRedeem(id: String, otpRef: String, otpCode: String): RedeemResult?
    suspend fun redeemPremiumWithOptions(id: String, userAddress: UserAddress, userProfile: UserProfileEntity, productCode: String, size: String, color: String): RedeemPremiumResult?
    suspend fun confirmRedemption(itemId: String): Boolean
    // Returns the same wrapper type as getCampaignPage.
    suspend fun getCampaignsByType(type: String, page: Int, pageSize: Int, sortingMethod: RedemptionSortingMethod): CampaignListItemsWrapper
}
