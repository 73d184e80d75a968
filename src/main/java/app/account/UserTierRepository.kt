/*
 * Fetches the user's tier from the API and converts the response into a UserTierEntity through
 * mapToTierModel, returning the outcome as a Result. Any exception, including one caused by a null
 * response body, becomes a Failure.
 */
package app.account

import app.account.ApiClientHolder
import app.tier.StationInfoDetails
import app.tier.TierEntity
import app.tier.UserTierEntity
import com.galrifen.android.account.data.model.response.profile.UserTierResponse
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.navigator.NavigateType
import javax.inject.Inject
import uistate.Failure
import uistate.Result
import uistate.Success

class UserTierRepository
@Inject
constructor(
    private val apiService: ApiClientHolder,
) : OpenStationDetailEvent {
    override suspend fun invoke(): Result<UserTierEntity?> {
        return try {
            val response = apiService.service.userTier()
            // Null data throws NullPointerException from !!, and a value that is not a
            // UserTierResponse throws ClassCastException. Both end in the Failure branch.
            val responseData = response.data!! as UserTierResponse
            Success(mapToTierModel(responseData))
        } catch (error: Exception) {
            Failure(error)
        }
    }

    // mapToTierModel sits in the companion object, so it can be called without an instance or the
    // API client.
    companion object {
        /**
         * Copies the point fields and the tier fields into the entity. The two action type values
         * pass through NavigateType.convertValueToNavigateType, and each next privilege tier key
         * passes through UserMemberLevel.findByKeyOrDefault.
         */
        fun mapToTierModel(tierResponse: UserTierResponse): UserTierEntity {
            val currentPoint = tierResponse.currentPoint
            val expiringPoint = tierResponse.expiringPoint
            val expiringDate = tierResponse.expiringDate
            val currentTierResponse = tierResponse.tier
            return UserTierEntity(
                currentPoint,
                expiringPoint,
                expiringDate,
                TierEntity(
                    currentTierResponse.name,
                    currentTierResponse.progress,
                    currentTierResponse.imageUrl,
                    currentTierResponse.bannerUrl,
                    currentTierResponse.iconUrl,
                    subBanner = currentTierResponse.subBanner?.let {
                        // A null subBanner stays null. Otherwise its banner URL, converted action
                        // type and action form the StationInfoDetails.
                        StationInfoDetails(
                            it.bannerUrl,
                            NavigateType.convertValueToNavigateType(it.actionType),
                            it.action,
                        )
                    },
                    currentTierResponse.nextTier,
                    currentTierResponse.nextTierLabel,
                    currentTierResponse.nextTierImageUrl,
                    currentTierResponse.nextTierBannerUrl,
                    nextPrivilegeTiers = currentTierResponse.nextPrivilegeTiers?.map {
                        // A null nextPrivilegeTiers list stays null, and an empty list maps to an
                        // empty list.
                        UserMemberLevel.findByKeyOrDefault(
                            it,
                        )
                    },
                    action = currentTierResponse.action,
                    actionType = NavigateType.convertValueToNavigateType(currentTierResponse.actionType),
                ),
            )
        }
    }
}
