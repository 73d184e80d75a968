/*
 * Converts challenge and reward responses from two remote APIs into domain models: challenge
 * details and reward history come from the challenge API, and both redeem calls go through the
 * reward API. Every missing string becomes an empty string, and every missing number becomes zero.
 * A challenge's single status string drives several results: the status enum, the progress flag,
 * the mission-complete flag, the analytics status and the per-mission expired flag. Every redeem
 * and detail call returns null when the response carries no data, and no other state is kept
 * between calls.
 */
package app.async.primary

import app.address2.UserAddress
import app.challenge.api.ChallengeApi
import app.challenge.api.RewardApi
import app.challenge.mapper.toChallengeReward
import app.challenge.mapper.toRedeemResult
import app.challenge.mapper.toRewardType
import app.challenge2.ChallengeDetail
import app.challenge2.ChallengeMission
import app.challenge2.ChallengeRewardHistoryItem
import app.challenge2.ChallengeRewardHistoryWrapper
import app.challenge2.ChallengeRewardRedeemResult
import app.challenge2.ChallengeTier
import app.tier.UserProfileEntity
import com.galrifen.android.challenge.data.model.request.ChallengeRewardRedeemPremiumRequest
import com.galrifen.android.challenge.domain.model.ChallengeDetailMissionComplete
import com.galrifen.android.challenge.domain.model.ChallengeDetailProgress
import app.challenge2.ChallengeStatusFinder

class ChallengeRepositoryImpl(
    val remoteApi: ChallengeApi,
    private val premiumApi: RewardApi,
) : ChallengeRepository {

    /**
     * Returns null only when the response has no data; otherwise a ChallengeDetail is always
     * built, with absent text fields left empty.
     */
    override suspend fun getChallengeDetail(challengeId: String): ChallengeDetail? {
        return remoteApi.getChallengeDetail(challengeId).data?.let {

            val id = it.id.orEmpty()
            val thumbnailImage = it.icon.orEmpty()
            val title = it.name.orEmpty()
            val description = it.description.orEmpty()

            val status = ChallengeStatusFinder.fromValue(it.status.orEmpty())

            // Takes the first progress entry whose value list contains the status, ignoring case,
            // so entry order decides any overlap; an unmatched or missing status gives DISABLE.
            val progress = ChallengeDetailProgress.entries.firstOrNull { progress ->
                progress.value.any { value -> value.equals(it.status.orEmpty(), ignoreCase = true) }
            } ?: ChallengeDetailProgress.DISABLE

            // Uses the same case-insensitive match against the mission-complete entries; the flag
            // passed on is true only when the matched entry is MISSION_COMPLETE, and any other
            // match or no match gives false.
            val areMissionComplete = ChallengeDetailMissionComplete.entries.firstOrNull { mission ->
                mission.value.any { value ->
                    value.equals(
                        it.status.orEmpty(),
                        ignoreCase = true
                    )
                }
            } ?: ChallengeDetailMissionComplete.NOT_COMPLETE

            ChallengeDetail(
                id = id,
                icon = thumbnailImage,
                name = title,
                description = description,
                status = status,
                enableProgress = progress,
                areMissionComplete = areMissionComplete == ChallengeDetailMissionComplete.MISSION_COMPLETE,
                statusForAnalytics = it.status.orEmpty(),
                startIsoDateString = it.startIsoDateString.orEmpty(),
                endIsoDateString = it.endIsoDateString.orEmpty(),
                statusTitle = it.statusTitle.orEmpty(),
                statusDescription = it.statusDescription.orEmpty(),
                termsAndConsHtmlText = it.termsAndConsHtmlText.orEmpty(),
                rewardForChallengeLevel = it.rewardForChallengeLevel?.toChallengeReward(),
                missions = it.missions.orEmpty().map { mission ->
                    val isExpiredMission =
                        it.status.orEmpty().equals("NOT_COMPLETED_EXPIRED", ignoreCase = true)
                    // The expired flag comes from the challenge's status, not the mission's, so
                    // every mission in one challenge gets the same value; for example, a status of
                    // "not_completed_expired" marks all of them expired.
                    ChallengeMission(
                        /* id = */ mission.id.orEmpty(),
                        /* name = */ mission.name.orEmpty(),
                        /* scoreUnit = */ mission.scoreUnit.orEmpty(),
                        /* currentScore = */ mission.currentScore ?: 0,
                        /* tiers = */ ArrayList(mission.tiers.orEmpty().map { tier ->
                            ChallengeTier(
                                id = tier.id.orEmpty(),
                                name = tier.name.orEmpty(),
                                description = tier.description.orEmpty(),
                                scoreTarget = tier.scoreTarget ?: 0,
                                reward = tier.reward?.toChallengeReward()
                            )
                        }),
                        /* isExpiredChallenge = */ isExpiredMission,
                    )
                }
            )
        }
    }

    override suspend fun getRewardHistory(
        page: Int,
        pageSize: Int,
    ): ChallengeRewardHistoryWrapper {

        // The page and page size go to the API unchanged as page and limit, so any paging rules
        // are the server's.
        val result = remoteApi.getRedeemHistory(
            /* page = */ page,
            /* limit = */ pageSize,
        )
        // A null data list gives an empty history, and an item without a reward type keeps a null
        // rewardType instead of a default.
        val reward = result.data.orEmpty().map {
            ChallengeRewardHistoryItem(
                transactionId = it.transactionId.orEmpty(),
                redeemIsoDateTimeString = it.redeemIsoDateTimeString.orEmpty(),
                rewardId = it.rewardId.orEmpty(),
                imageUrl = it.imageUrl.orEmpty(),
                rewardType = it.rewardType?.toRewardType(),
                providerRewardId = it.providerRewardId.orEmpty(),
                redeemKey = it.redeemKey.orEmpty(),
                name = it.name.orEmpty(),
            )
        }
        // The next page is null when the response has no meta, so the wrapper then carries no next
        // page.
        return ChallengeRewardHistoryWrapper(ArrayList(reward), result.meta?.nextPage)
    }

    override suspend fun redeemReward(
        rewardId: String,
    ): ChallengeRewardRedeemResult? {

        // Returns null when the redeem response has no data.
        return premiumApi.redeemReward(/* rewardId = */ rewardId).data?.toRedeemResult()
    }

    override suspend fun redeemPremiumReward(
        rewardId: String,
        address: UserAddress,
        profile: UserProfileEntity,
        idCard: String,
    ): ChallengeRewardRedeemResult? {

        // email is the only field taken from the profile; idCard (the caller's formatted delivery
        // address) fills the request's address and the rest come from the address.
        val request = ChallengeRewardRedeemPremiumRequest(
            firstname = address.firstNameTh,
            lastname = address.lastNameTh,
            fullAddress = idCard,
            mobilePhone = address.phoneNumber,
            email = profile.email,
            shippingFirstName = address.firstNameTh,
            shippingLastName = address.lastNameTh,
            zipCode = address.postalCode,
        )
        // The request built above goes with the reward id, and a response without data gives null.
        return premiumApi.redeemPremiumReward(
            /* rewardId = */ rewardId,
            /* request = */ request,
        ).data?.toRedeemResult()
    }
}
