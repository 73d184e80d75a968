/*
 * Turns RedemptionApi responses into the app's redemption models. It covers listing coupons,
 * campaigns, premium products, privileges and categories, reading item and coupon details,
 * redeeming items, and building a transaction history grouped by month. Each method makes one call
 * on the injected api and maps the response's data. Null strings become empty text, null counts
 * and points become zero, and the response meta's nextPage is passed on for paging. The redeem
 * methods require a data payload and throw when it is absent. Apart from the api, the class keeps
 * no state of its own and needs no particular order of calls.
 */
package redemption.repository

import android.icu.util.Calendar
import app.address2.UserAddress
import app.analytics2.toCampaign
import app.analytics2.toRedemptionCategory
import app.analytics2.toPrivilegeInfo
import app.analytics2.toRedeemPremiumResult
import app.analytics2.toRedeemResult
import app.analytics2.toQueryValue
import app.redemption3.CampaignTypeParser
import app.redemption3.RedeemPremiumResult
import app.redemption3.RedeemResult
import app.redemption3.CampaignListItemsWrapper
import app.redemption3.CouponListItem
import app.redemption3.CouponListItemsWrapper
import app.redemption3.EarnMoreListItem
import app.redemption3.EarnMoreListItemsWrapper
import app.redemption3.MonthTransaction
import app.redemption3.PremiumProductListItem
import app.redemption3.PremiumProductListItemsWrapper
import app.redemption3.PrivilegeListItemsWrapper
import app.redemption3.RedemptionItemDetail
import app.redemption3.RedemptionItemDetailWrapper
import app.redemption3.Transaction
import app.tier.UserProfileEntity
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.redemption.data.model.request.RedeemPremiumProductRequest
import com.galrifen.android.redemption.data.model.request.RedeemVerifyOtpRequest
import com.galrifen.android.redemption.domain.model.RedeemStatus
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.model.TransactionType
import redemption.model.CouponCodeResult
import redemption.remote.RedemptionApi
import dateformat.formatDateOrDefault
import java.text.ParseException

class RedemptionRepositoryImpl(
    private val api: RedemptionApi,
) : RedemptionRemoteSource {
    /**
     * Sends page, size and the sort value from toQueryValue, then builds one CouponListItem per
     * returned record. A null data list gives an empty item list rather than a null wrapper, and a
     * missing meta gives a null nextPage. For example, a record with quantity null and
     * campaignType null becomes quantity 0.0, and CampaignTypeParser receives an empty string.
     */
    override suspend fun getCoupons(
        page: Int,
        size: Int,
        sortingMethod: RedemptionSortingMethod,
        filters: List<String?>?
    ): CouponListItemsWrapper {
        val response = api.getCoupons(
            page,
            size,
            sort = toQueryValue(sortingMethod)
        )
        return CouponListItemsWrapper(ArrayList(response.data?.map { d ->
            CouponListItem(
                id = d.id.orEmpty(),
                name = d.name.orEmpty(),
                pointPerUnit = d.pointPerUnit ?: 0.0,
                imageUrl = d.thumbnailUrl.orEmpty(),
                quantity = d.quantity ?: 0.toDouble(),
                actualCampaignType = CampaignTypeParser.fromType(d.campaignType.orEmpty()),
                referenceCode = d.referenceCode.orEmpty(),
                startDate = d.startDate,
                expireDate = d.expireDate,
            )
        }.orEmpty()) ,
            nextPage = response.meta?.nextPage
            )
    }


    /**
     * Page and size may be null and are passed to the api unchanged. Records are mapped the same
     * way as coupons, except that categoryId and categoryName are kept as nullable values.
     */
    override suspend fun getCampaigns(page: Int?, size: Int?): EarnMoreListItemsWrapper {
        val response = api.getCampaigns(page, size)

        return EarnMoreListItemsWrapper(ArrayList(response.data?.map {
            EarnMoreListItem(
                id = it.id.orEmpty(),
                name = it.name.orEmpty(),
                pointPerUnit = it.pointPerUnit ?: 0.0,
                imageUrl = it.thumbnailUrl.orEmpty(),
                quantity = it.quantity ?: 0.toDouble(),
                actualCampaignType = CampaignTypeParser.fromType(it.campaignType.orEmpty()),
                referenceCode = it.referenceCode.orEmpty(),
                startDate = it.startDate,
                expireDate = it.expireDate,
                categoryId = it.categoryId,
                categoryName = it.categoryName
            )
        }.orEmpty()), nextPage = response.meta?.nextPage)
    }

    /**
     * Each record is converted with toCampaign. Unlike getCampaignsByType, the count is filled
     * from the meta's currentCount.
     */
    override suspend fun getCampaignPage(): CampaignListItemsWrapper {
        val response = api.getCampaignPage()
        return CampaignListItemsWrapper(
            items = ArrayList(response.data?.map { toCampaign(it) } ?: emptyList()),
            nextPage = response.meta?.nextPage,
            count = response.meta?.currentCount
        )
    }

    /**
     * Returns null, not zero, when the response carries no data.
     */
    override suspend fun getMyPoints(): Double? {
        val response = api.getMyPoints()
        return response.data?.points
    }

    /**
     * A null data list is replaced by an empty one before each record goes through
     * toRedemptionCategory, so absent data yields an empty mapped list.
     */
    override suspend fun getCategories(): CategoryList? {
        val response = api.getCategories()
        return response.data.orEmpty().map { toRedemptionCategory(it) } as CategoryList?
    }

    /**
     * The search text and sort value go to the api together with the page and size. Each record
     * becomes a PremiumProductListItem with the same null defaults used for coupons.
     */
    override suspend fun getPremiumProducts(
        page: Int,
        size: Int,
        sortingMethod: RedemptionSortingMethod,
        search: String,
        filter: List<String?>?
    ): PremiumProductListItemsWrapper {
        val response = api.getPremiumProducts(
            page, size, sort = toQueryValue(sortingMethod),
            search = search
        )

        return PremiumProductListItemsWrapper(
            items = ArrayList(response.data?.map {
                PremiumProductListItem(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty(),
                    pointPerUnit = it.pointPerUnit ?: 0.0,
                    imageUrl = it.thumbnailUrl.orEmpty(),
                    quantity = it.quantity ?: 0.toDouble(),
                    actualCampaignType = CampaignTypeParser.fromType(it.campaignType.orEmpty()),
                    referenceCode = it.referenceCode.orEmpty(),
                    startDate = it.startDate,
                    expireDate = it.expireDate,
                    categoryId = it.categoryId,
                    categoryName = it.categoryName
                )
            }.orEmpty()),
            nextPage = response.meta?.nextPage,
        )
    }

    /**
     * Same mapping as getCategories, applied to the category-options endpoint.
     */
    override suspend fun getCategoryOptions(): CategoryList? {
        val response = api.getCategoryOptions()
        return response.data.orEmpty().map { toRedemptionCategory(it) } as CategoryList?
    }

    /**
     * The filterBy value is sent as the categories query. Each record is converted with
     * toPrivilegeInfo, and null data yields an empty list.
     */
    override suspend fun getPrivileges(
        page: Int,
        pageSize: Int,
        sortingMethod: RedemptionSortingMethod,
        filterBy: String?,
        filterOptions: List<String>?,
    ): PrivilegeListItemsWrapper {
        val response = api.getPrivileges(
            page, pageSize, sort = toQueryValue(sortingMethod),
            categories = filterBy
        )
        return PrivilegeListItemsWrapper(
            ArrayList(response.data?.map { p ->
                toPrivilegeInfo(p)
            } ?: listOf()),
            nextPage = response.meta?.nextPage
        )
    }

    /**
     * Same as getPrivileges, with the keyword also sent to the api.
     */
    override suspend fun getPrivilegesByKeyword(
        keyword: String,
        page: Int,
        pageSize: Int,
        sortingMethod: RedemptionSortingMethod,
        filterBy: String?,
        filterOptions: List<String>?
    ): PrivilegeListItemsWrapper {
        val response = api.getPrivilegesByKeyword(
            keyword,
            page, pageSize, sort = toQueryValue(sortingMethod),
            categories = filterBy

        )
        return PrivilegeListItemsWrapper(
            ArrayList(response.data?.map { p ->
                toPrivilegeInfo(p)
            } ?: listOf()),
            nextPage = response.meta?.nextPage
        )
    }

    /**
     * Returns null when the response has no data. Otherwise it builds a single detail object,
     * together with the user's current points from the same payload.
     */
    override suspend fun getItemDetail(itemId: String): RedemptionItemDetailWrapper? {
        val response = api.getItemDetail(itemId = itemId)
        return response.data?.let {
            // Only the five known redeemStatus strings map to a RedeemStatus; any other value, or
            // null, leaves the status null. isFavorite and isRequiredRedeem are true only when the
            // server sends true, so null reads as false. In allowedUserTiers, keys that
            // UserMemberLevel.findByKey cannot resolve are dropped, and duplicates are removed in
            // first-seen order. For example, keys a, b, a, all resolvable, give the tiers of a
            // then b.
            RedemptionItemDetailWrapper(
                detail = RedemptionItemDetail(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty(),
                    detail = it.detail.orEmpty(),
                    condition = it.condition.orEmpty(),
                    pointPerUnit = it.pointPerUnit ?: 0.0,
                    startDateTime = it.startDate,
                    expireDateTime = it.expireDate,
                    fullImageUrl = it.fullImageUrl.orEmpty(),
                    thumbnailUrl = it.thumbnailUrl.orEmpty(),
                    redeemStatus = when (it.redeemStatus) {
                        "available" -> RedeemStatus.AVAILABLE
                        "insufficientPoint" -> RedeemStatus.INSUFFICIENT_POINT
                        "fullyRedeemed" -> RedeemStatus.FULLY_REDEEMED
                        "notAvailable" -> RedeemStatus.NOT_AVAILABLE
                        "claimed" -> RedeemStatus.CLAIMED
                        else -> null
                    },
                    isFavorite = it.isFavorite == true,
                    campaignType = CampaignTypeParser.fromType(it.campaignType),
                    expiredIn = it.expiredIn,
                    isNeedActivation = it.isNeedActivation,
                    isRequiredRedeem = it.isRequiredRedeem == true,
                    isBirthdayPrivilegeFreeReceiveType = it.type == 5,
                    isRedeemedOnWebView = it.type == 8,
                    allowedUserTiers = it.userTiers.orEmpty().mapNotNull { UserMemberLevel.findByKey(it) }
                        .toSet().toList()
                ),
                currentPointOfUser = it.currentPointOfUser
            )
        }
    }

    /**
     * Uses a safe cast, so a list that is not a CategoryList yields null instead of an exception.
     */
    override suspend fun getProductCategories(): CategoryList? {
        val response = api.getProductCategories()
        return response.data.orEmpty().map { toRedemptionCategory(it) } as? CategoryList
    }


    override suspend fun cancelClaim(productCode: String): Boolean {
        val response = api.cancelClaim(productCode)
        //TODO () -> check if the request is success
        return true
    }

    /**
     * Maps every record to a Transaction, groups the results by calendar month and year of
     * transactionDtm, then sorts the groups with MonthTransactionComparator. Null or empty data
     * returns an empty list. The transaction type is the first TransactionType whose type equals
     * the record's, falling back to ALL. The survey button shows only when the date is recent and
     * both merchantId and surveyTxId are non-empty.
     */
    override suspend fun getTransactions(userId: String): List<MonthTransaction> {
        val response = api.getTransactions(userId)
        val responseData = response.data

        val monthTransactionList = mutableListOf<MonthTransaction>()
        if (!responseData.isNullOrEmpty()) {
            // Kept mutable because the grouping loop removes each month's transactions until none
            // remain.
            val transactionList = responseData.map {
                Transaction(
                    surveyTxId = it.surveyTxId.orEmpty(),
                    transactionId = it.transactionId.orEmpty(),
                    transactionDtm = it.transactionDtm.orEmpty(),
                    type = TransactionType.entries.firstOrNull { transactionType ->
                        transactionType.type == it.type
                    } ?: TransactionType.ALL,
                    iconImage = it.iconImage.orEmpty(),
                    productName = it.productName.orEmpty(),
                    awardPoints = it.awardPoints.formatNumber().orEmpty(),
                    redeemPoints = it.redeemPoints.formatNumber().orEmpty(),
                    amount = it.amount.orEmpty(),
                    quantity = it.quantity.orEmpty(),
                    merchantId = it.merchantId.orEmpty(),
                    merchantName = it.merchantName.orEmpty(),
                    comments = it.comments.orEmpty(),
                    partnerName = it.partnerName.orEmpty(),
                    productPart = it.productPart.orEmpty(),
                    co2Reduce = it.co2Reduce.orEmpty(),
                    monthYearTitle = it.transactionDtm?.let { d -> formatDateOrDefault(d, "MMMM yyyy") }.orEmpty(),
                    date = it.transactionDtm?.let { d -> formatDateOrDefault(d) }.orEmpty(),
                    time = it.transactionDtm?.formatTime().orEmpty(),
                    isDisplaySurveyButton = it.transactionDtm.isRecent() && !it.merchantId.isNullOrEmpty() &&
                            !it.surveyTxId.isNullOrEmpty(),
                )
            }.toMutableList()

            // Each pass takes the first remaining transaction as the base and collects every
            // remaining transaction in the same month and year, the base included. It emits one
            // MonthTransaction for that set and removes it. For example, dates in March, February
            // and March give a first pass holding both March entries and a second pass holding
            // February.
            while (transactionList.isNotEmpty()) {
                val baseDate = transactionList[0].transactionDtm
                val sameMonthList: MutableList<Transaction> = mutableListOf()

                // A transaction whose date fails to parse matches no other base. It therefore ends
                // up alone in its own group on the pass where it becomes the base.
                transactionList.forEach { tx ->
                    val txDate = tx.transactionDtm
                    try {
                        val baseCalendar = baseDate.parseUtcDate()
                        val txCalendar = txDate.parseUtcDate()
                        // Both the month and the year must match, so the same month in different
                        // years produces separate groups.
                        if (baseCalendar[Calendar.MONTH] == txCalendar[Calendar.MONTH] &&
                            baseCalendar[Calendar.YEAR] == txCalendar[Calendar.YEAR]
                        ) {
                            sameMonthList.add(tx)
                        }
                    } catch (_: ParseException) {
                    } catch (_: NullPointerException) {
                    }
                }
                // An unparseable base date must still leave the list, or the loop never ends
                if (sameMonthList.isEmpty()) {
                    sameMonthList.add(transactionList[0])
                }

                // The group's title and date come from the base transaction, the earliest
                // remaining entry in response order.
                monthTransactionList.add(
                    MonthTransaction(
                        transactionList[0].monthYearTitle,
                        baseDate,
                        ArrayList(sameMonthList)
                    )
                )
                transactionList.removeAll(sameMonthList)
            }

            // The groups come out in response order of their first entry, so this sort sets the
            // final order.
            return monthTransactionList.sortedWith(MonthTransactionComparator())
        }
        return emptyList()
    }

    /**
     * Returns null when there is no data. Date strings are converted to milliseconds only when
     * present. isActivated depends only on whether activatedAt exists, not on its value, and
     * isNeedActivation is true only for an explicit true.
     */
    override suspend fun getCouponDetail(couponId: String): CouponCodeResult? {
        val response = api.getCouponDetail(couponId)
        return response.data?.let {
            CouponCodeResult(
                serialNo = it.serial,
                currentDate = it.currentDate?.parseUtcMillis(),
                endedAt = it.endedAt?.parseUtcMillis(),
                expireIn = it.expireIn,
                isActivated = it.activatedAt != null,
                isNeedActivation = it.isNeedActivation == true
            )
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the response has no data, so a missing
     * payload surfaces as an exception rather than a null result.
     */
    override suspend fun redeemItem(itemId: String): RedeemResult? {
        val response = api.redeemItem(itemId)
        return toRedeemResult(requireNotNull(response.data))
    }

    /**
     * The Thai first and last names fill both the contact and shipping name fields, and info1
     * carries the product code, or empty text when it is null. fullAddress joins the non-blank
     * address parts with single spaces, in the order house number, village and alley, road,
     * subdistrict, district, province. For example, parts 1, blank, R, S, D, P give "1 R S D P". A
     * missing data payload throws, as in redeemItem.
     */
    override suspend fun redeemPremiumProduct(
        id: String, userAddress: UserAddress,
        userProfile: UserProfileEntity, productCode: String?
    ): RedeemPremiumResult? {
        val response =
            api.redeemPremiumProduct(
                id = id,
                request = RedeemPremiumProductRequest(
                    firstname = userAddress.firstNameTh,
                    lastname = userAddress.lastNameTh,
                    info1 = productCode.orEmpty(),
                    mobilePhone = userAddress.phoneNumber,
                    email = userProfile.email,
                    shippingFirstName = userAddress.firstNameTh,
                    shippingLastName = userAddress.lastNameTh,
                    zipCode = userAddress.postalCode,
                    fullAddress = listOf(userAddress.houseNumber, userAddress.villageAndAlley, userAddress.road, userAddress.subDistrict, userAddress.district, userAddress.province).filter { it.isNotBlank() }.joinToString(" ")
                )
            )

        return toRedeemPremiumResult(requireNotNull(response.data))
    }

    /**
     * Sends the OTP reference and the entered code for the item id. A response without data
     * throws, as in redeemItem.
     */
    override suspend fun verifyOtpRedeem(
        id: String,
        otpRef: String,
        otpCode: String
    ): RedeemResult? {
        val response = api.verifyOtpRedeem(
            id, request = RedeemVerifyOtpRequest(
                otpRefCode = otpRef,
                otpValue = otpCode
            )
        )

        return toRedeemResult(requireNotNull(response.data))
    }

    /**
     * Builds the same request as redeemPremiumProduct and adds the chosen size as info2 and the
     * colour as info3. A missing data payload throws.
     */
    override suspend fun redeemPremiumWithOptions(
        id: String,
        userAddress: UserAddress,
        userProfile: UserProfileEntity,
        productCode: String,
        size: String,
        color: String
    ): RedeemPremiumResult? {
        val response =
            api.redeemPremiumWithOptions(
                id = id,
                request = RedeemPremiumProductRequest(
                    firstname = userAddress.firstNameTh,
                    lastname = userAddress.lastNameTh,
                    info1 = productCode.orEmpty(),
                    mobilePhone = userAddress.phoneNumber,
                    email = userProfile.email,
                    shippingFirstName = userAddress.firstNameTh,
                    shippingLastName = userAddress.lastNameTh,
                    zipCode = userAddress.postalCode,
                    fullAddress = listOf(userAddress.houseNumber, userAddress.villageAndAlley, userAddress.road, userAddress.subDistrict, userAddress.district, userAddress.province).filter { it.isNotBlank() }.joinToString(" "),
                    info2 = size,
                    info3 = color
                )
            )

        return toRedeemPremiumResult(requireNotNull(response.data))
    }

    override suspend fun confirmRedemption(itemId: String): Boolean {
        val response = api.confirmRedemption(itemId)
        //TODO () -> check if the request is success
        return true
    }


    /**
     * The type, page, page size and sort value are passed positionally to the api. The count is
     * always null here, unlike in getCampaignPage.
     */
    override suspend fun getCampaignsByType(
        type: String,
        page: Int,
        pageSize: Int,
        sortingMethod: RedemptionSortingMethod
    ): CampaignListItemsWrapper {
        val response = api.getCampaignsByType(
            type, page, pageSize, toQueryValue(sortingMethod)
        )
        return CampaignListItemsWrapper(
            items = ArrayList(response.data?.map { toCampaign(it) } ?: emptyList()),
            nextPage = response.meta?.nextPage,
            count = null
        )
    }
}
