/*
 * Loads the challenge detail into redeemState, ending in content or an error state, then, unless
 * cancelled, builds a challenge_detail_viewed event from the challenge, its missions and rewards,
 * and passes it to eventTracker.
 */
package app.challenge.rewarddetail

import com.galrifen.android.challenge.domain.model.ChallengeItemStatus
import com.google.android.gms.measurement.internal.C_2
import app.error.NetworkError
import kotlin.coroutines.cancellation.CancellationException
import uistate.CategoryUiState
import uistate.ErrorState
import uistate.LoadingState
import unnamed.StationEvent

internal suspend fun Functions.trackDetailViewedCoroutine() {
    try {
        redeemState.value = LoadingState
        loadingState.value = false
        challengeDetail = fetchChallengeDetail()
        applyDetail(challengeDetail)
        redeemState.value = CategoryUiState(Unit)
    } catch (e: NetworkError) {
        C_2.j()
        setLoading(true)
        redeemState.value = ErrorState(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        C_2.j()
        redeemState.value = ErrorState(e)
    }

    val eventName = "challenge_detail_viewed"
    val safeChallengeName = challengeName.value

    val safeMissions = missionView.joinToString(",", transform = { it.name })
    // Only rewards that are redeemed or show a redeem button count as achieved; this list uses
    // joinToString's default separator, unlike the comma-joined lists.
    val achieveRewards = rewardView
        .filter { it.isRedeemed || it.isShowRedeemButton }
        .joinToString(transform = { achievedRewardLabel(it) })
    val rewards = rewardView
        .joinToString(",", transform = { rewardLabel(it) })
    // Every status other than END is reported as active.
    val status = when (itemStatus.value) {
        ChallengeItemStatus.END -> "end"
        else -> "active"
    }
    // The event's bundle carries every parameter as a string.
    val params = StationEvent(eventName).apply {
        bundle.putString("challenge_id", challengeId)
        bundle.putString("challenge_name", safeChallengeName)
        bundle.putString("missions", safeMissions)
        bundle.putString("achieved_rewards", achieveRewards)
        bundle.putString("rewards", rewards)
        bundle.putString("challenge_status", status)
    }
    eventTracker.track(params)
}
