package app.coupon.remote

import app.reward.repository.RewardRepository
import redemption.repository.parseUtcMillis
import com.galrifen.android.reward.data.model.response.MyCouponDetailResponse
import com.galrifen.android.reward.domain.usecase.CouponCampaignType
import coupon.CouponDetailEntity
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class CouponDetailSource(
    private val api: RewardRepository
) : CouponDetailRemoteSource {

    override suspend fun getCouponDetail(id: String): Result<CouponDetailEntity> =
        runCatching {
            val response = api.getRewardInfo(id)
            Success(response!!.toDomain())
        }.getOrElse { CrashReporter.report(it); Failure(it) }

    /**
     * Works like getCouponDetail, except that it looks the coupon up by its code through
     * getRewardStatus.
     */
    override suspend fun getCouponDetailByCode(code: String): Result<CouponDetailEntity> =
        runCatching {
            val response = api.getRewardStatus(code)
            Success(response!!.toDomain())
        }.getOrElse { CrashReporter.report(it); Failure(it) }

    /**
     * The mapping turns null text fields into empty strings. A nullable flag counts as true only
     * when it is exactly true, so null gives false. A coupon counts as activated whenever
     * activatedAt is present, and endedAtTimeStamp stays null when endedAt is null. Campaign types
     * are compared case-insensitively and the first matching entry wins, so "abc" would match an
     * entry whose type is "ABC".
     */
    companion object {
        /** Maps the API response to the domain entity; unknown campaign types become UNDEFINED. */
        fun MyCouponDetailResponse.toDomain(): CouponDetailEntity =
            CouponDetailEntity(
                id = id,
                redeemKey = redeemKey ?: "",
                referenceCode = referenceCode,
                name = name ?: "",
                detail = detail,
                condition = condition,
                quantity = quantity,
                pointPerUnit = pointPerUnit,
                startDate = startDate,
                expireDate = expiredDate,
                imageUrl = thumbnailUrl ?: "",
                isUsed = isUsed == true,
                isExpired = isExpired == true,
                isNeedActivation = isNeedActivation == true,
                isActivate = activatedAt != null,
                campaignType = CouponCampaignType.entries
                    .firstOrNull { it.type.equals(campaignType ?: "", ignoreCase = true) }
                    ?: CouponCampaignType.UNDEFINED,
                endedAtTimeStamp = endedAt?.let { it.parseUtcMillis() },
                expiredIn = expiredIn,
                serial = serial
            )
    }
}
