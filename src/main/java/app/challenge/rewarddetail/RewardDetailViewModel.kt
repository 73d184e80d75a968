/*
 * Holds the Compose state of a challenge's reward screen and turns user actions into navigation,
 * background jobs and analytics. applyDetail copies a ChallengeDetail into observable fields,
 * rebuilds the mission list with capped progress, works out whether the challenge counts as
 * expired, and then rebuilds the reward cards from that flag. handleAction maps each
 * ChallengeEvent either to a navigation call on the repository, cast to NavigationHandler, or to a
 * lambda run through launch, which starts the Job the lambda returns. The rewards list is shared:
 * premium redemption and trackRewardEarned both look rewards up in it by id, so neither finds
 * anything until applyDetail has filled it.
 */
package app.challenge.rewarddetail

import app.navigation2.ChallengeAddressDestination
import app.navigation2.ChallengeListDestination
import app.navigation2.ChallengeRewardHistoryDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.analytics.AnalyticsLogger
import app.challenge2.ChallengeDetail
import app.challenge3.ChallengeDataSource
import app.challenge3.UserPreferences
import app.language.AppConfig
import app.session.SessionViewModel
import app.ui.components3.MissionCheckpointUiInfo
import app.ui.components3.MissionUiInfo
import uistate.AddressSource
import uistate.Failure
import uistate.IdleState
import uistate.OneShotEvent
import uistate.Success
import unnamed.RewardEvent
import com.galrifen.android.challenge.domain.model.ChallengeDetailProgress
import com.galrifen.android.challenge.domain.model.ChallengeItemStatus
import com.galrifen.android.challenge.domain.model.ChallengeRewardRedeemStatus
import com.galrifen.android.challenge.domain.model.ChallengeRewardType
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo
import com.galrifen.android.core.navigator.ChallengeAddressRoute
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Job

/**
 * Bound to one challenge through challengeId, which is used both for the fetch and for analytics;
 * the repository used by getRepository must be a NavigationHandler, or every navigation action
 * throws.
 */
internal class RewardDetailViewModel(
    private val challengeId: String,
    private val challengeDataSource: ChallengeDataSource,
    internal val rewardSource: UserPreferences,
    private val eventTracker: AnalyticsLogger,
    internal val router: AppConfig
) : SessionViewModel() {

    // state
    internal var launcher: (() -> Any?)? = null

    /**
     * Written here only through setLoading.
     */
    internal val loadingState = mutableStateOf(false)
    internal val redeemState = mutableStateOf<IdleState>(IdleState)

    /**
     * Placeholder so the property holds a value before a real detail exists: empty strings,
     * NOT_STARTED, ENABLE, false, one null and no missions.
     */
    internal var challengeDetail = ChallengeDetail(
        "",
        "",
        "",
        "",
        ChallengeItemStatus.NOT_STARTED,
        ChallengeDetailProgress.ENABLE,
        false,
        "",
        "",
        "",
        "",
        "",
        "",
        null,
        listOf(),
    )
    private val icon = mutableStateOf("")
    internal val challengeName = mutableStateOf("")
    internal val description = mutableStateOf("")
    private val startTime = mutableStateOf("")
    private val endTime = mutableStateOf("")
    private val missions = SnapshotStateList<MissionUiInfo>()
    /**
     * Same list instance as missions, so clearing and refilling missions in applyDetail shows up
     * here directly.
     */
    val missionView: SnapshotStateList<MissionUiInfo> = missions
    private val rewards = SnapshotStateList<RewardUiInfo>()
    /**
     * Same list instance as rewards; applyDetail clears and fills it through this name.
     */
    val rewardView: SnapshotStateList<RewardUiInfo> = rewards

    private val itemStatus = mutableStateOf(ChallengeItemStatus.NOT_STARTED)

    private val progress = mutableStateOf(ChallengeDetailProgress.ENABLE)

    /**
     * Raw statusForAnalytics value, lowercased only when it is logged.
     */
    private val challengeStatus = mutableStateOf("")
    internal val periodText = mutableStateOf("")
    internal val ruleText = mutableStateOf("")
    /**
     * True when the end time has passed or all missions are complete; reward cards read it to
     * decide whether they are disabled.
     */
    private val isExpired = mutableStateOf(false)

    /**
     * Reset to IdleState by BackAction; otherwise set through setScreenState.
     */
    internal val screenState = mutableStateOf<AddressSource<*>>(IdleState)
    internal val pageState = mutableStateOf<AddressSource<*>>(IdleState)
    internal val footnote = mutableStateOf("")

    val dialogVisible: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Replaced with a fresh true event on each premium redeem, even when the reward id is then not
     * found.
     */
    private var pendingEvent: OneShotEvent = OneShotEvent(false)

    init {
        // Runs the startup lambda through launch as soon as the view model is built; RefreshAction
        // passes 1 instead of 0.
        launch(ChallengeListViewModel(this, 0))
    }

    /**
     * Success yields the detail and Failure rethrows its stored error, so callers must catch it.
     */
    internal suspend fun fetchChallengeDetail(): ChallengeDetail =
        when (val result = challengeDataSource.fetchChallengeDetail(challengeId)) {
            is Failure -> throw result.error
            is Success -> result.data
        }

    fun handleAction(action: ChallengeEvent) {
        when (action) {
            is RedeemReward -> {
                // Premium rewards leave this screen through a deep link that carries the reward
                // card; every other reward is redeemed by a launched job.
                if (action.isPremiumProduct) {
                    pendingEvent = OneShotEvent(true)
                    // Returns silently when the id is not among the cards applyDetail built.
                    val info = rewards.firstOrNull { it.rewardId == action.rewardId } ?: return
                    // The card is serialised to JSON and wrapped in a route; the route is then
                    // serialised again so its fields can be read back as a map.
                    val json = Gson().toJson(info)
                    val context = ChallengeAddressRoute(json)
                    val destination = ChallengeAddressDestination.INSTANCE.route()
                    // Pass the route's fields to the destination as query parameters
                    val routeJson = Gson().toJson(context)
                    // LONG_OR_DOUBLE keeps whole numbers as Long, so a field holding 3 becomes "3"
                    // in the query instead of Gson's default "3.0".
                    val arguments: Map<String, Any> = GsonBuilder()
                        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                        .create()
                        .fromJson(routeJson, object : TypeToken<Map<String, Any>>() {}.type)
                    // Keys and values are percent-encoded and the pairs are joined with &; for
                    // example, a value a b becomes a%20b.
                    val query = arguments.entries.joinToString("&") { (key, value) ->
                        "${Uri.encode(key)}=${Uri.encode(value.toString())}"
                    }
                    // An empty map leaves the destination without a trailing ?.
                    val deepLink = if (query.isNotEmpty()) "$destination?$query" else destination
                    getRepository().dispatch(DeepLinkNavigate(deepLink))
                } else {
                    launch(KeyHandler(26, this, action))
                }
            }
            is CloseAction -> getRepository().navigateUp()
            is RefreshAction -> launch(ChallengeListViewModel(this, 1))
            is LoadAction -> launchDefault(this) { collectJobCoroutine() }
            is DialogAction -> dialogVisible.value = action.visible

            is NavigateAction -> {
                // If the navigator cannot handle the list route, the current screen is popped and
                // the list and history routes are pushed in that order; otherwise popUpToDeeplink
                // is used on the list route before the history route is pushed.
                getRepository().apply {
                    val deepLink = ChallengeListDestination.ROUTE.route()
                    if (!canHandle(deepLink)) {
                        navigateUp()
                        dispatch(DeepLinkNavigate(deepLink))
                        dispatch(DeepLinkNavigate(ChallengeRewardHistoryDestination.INSTANCE.route()))
                        // Skips the popUpToDeeplink path below.
                        return
                    }
                    popUpToDeeplink(DeepLinkNavigate(deepLink), false)
                    dispatch(DeepLinkNavigate(ChallengeRewardHistoryDestination.INSTANCE.route()))
                }
            }

            is OpenHistoryAction -> getRepository().apply {
                // Same branching as NavigateAction, but it ends at the list without opening the
                // history.
                val deepLink = ChallengeListDestination.ROUTE.route()
                if (!canHandle(deepLink)) {
                    navigateUp()
                    dispatch(DeepLinkNavigate(deepLink))
                    return
                }
                popUpToDeeplink(DeepLinkNavigate(deepLink), false)
            }
            is BackAction -> {
                screenState.value = IdleState
            }
        }
    }

    /**
     * Stores the lambda in launcher, invokes it and starts the Job it returns. A null result does
     * nothing, a non-Job result makes the cast throw ClassCastException, and starting an already
     * started Job has no effect.
     */
    private fun launch(action: () -> Any?) {
        launcher = action
        val launcher = launcher?.invoke() as Job?

        launcher?.start()
    }

    internal fun setScreenState(state: AddressSource<*>) {
        screenState.value = state
    }

    internal fun trackRewardEarned(rewardId: String) {
        // An unknown id still logs the event, with an empty reward id and name and a null reward
        // type.
        val redeemedReward = rewards.firstOrNull { it.rewardId == rewardId }

        // Only missions at exactly 1.0f count. Because applyDetail caps the score at the target, a
        // score of 12 on a target of 10 gives 1.0f and is included.
        val achievedMissions = missionView.filter { mission ->
            mission.progress == 1.0f
        }.joinToString(",") { it.id }

        val analyticEvent = RewardEvent("challenge_earn_reward_success")

        analyticEvent.bundle.apply {
            putString("challenge_id", challengeId)
            putString("challenge_name", challengeName.value)
            putString("achieved_missions", achievedMissions)
            putString("reward_id", redeemedReward?.rewardId ?: "")
            putString("reward_name", redeemedReward?.title ?: "")

            // A missing reward, or any type other than the four listed, puts null.
            putString(
                "reward_type", when (redeemedReward?.rewardType) {
                    ChallengeRewardType.PREMIUM -> "premium"
                    ChallengeRewardType.CASH_COUPON -> "cash_coupon"
                    ChallengeRewardType.PRIVILEGE -> "privilege"
                    ChallengeRewardType.GREEN_MILES_POINT -> "point"
                    else -> null
                }
            )
            // Lowercased, so a value ACTIVE is logged as active.
            putString("challenge_status", challengeStatus.value.lowercase())
        }

        eventTracker.logEvent(analyticEvent)
    }

    /**
     * Throws ClassCastException if the repository is not a NavigationHandler.
     */
    private fun getRepository() = repository as NavigationHandler

    internal fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }


    internal fun applyDetail(detail: ChallengeDetail) {
        icon.value = detail.icon
        challengeName.value = detail.name
        description.value = detail.description
        startTime.value = detail.startIsoDateString
        endTime.value = detail.endIsoDateString
        itemStatus.value = detail.status
        challengeStatus.value = detail.statusForAnalytics
        periodText.value = detail.statusTitle
        ruleText.value = detail.statusDescription
        progress.value = detail.enableProgress

        // The lists are cleared and refilled rather than replaced, because the exposed views point
        // at these same instances.
        missions.clear()
        // first() throws NoSuchElementException for a mission with no tiers; the first tier's
        // target serves as the bar's maximum.
        val missionList = detail.missions.map() { mission ->
            val maxProgressForLevel: Int = mission.tiers.first().scoreTarget
            // The score is capped at that maximum, but a negative score is not raised.
            val currentScore: Int = mission.currentScore.let {
                if (it > maxProgressForLevel) {
                    maxProgressForLevel
                } else it
            }
            // A zero target gives 0f instead of dividing by zero; otherwise a score of 30 on a
            // target of 120 gives 0.25.
            val progress = if (maxProgressForLevel == 0) 0f else currentScore / maxProgressForLevel.toFloat()

            // Each tier becomes a checkpoint at its target divided by the first tier's target, so
            // with targets 120 and 60 the second checkpoint sits at 0.5. The last flag is true
            // only when the mission has more than one tier.
            MissionUiInfo(
                mission.id,
                mission.name,
                progress,
                currentScore.toDouble(),
                mission.scoreUnit,
                ArrayList(mission.tiers.map { tier ->
                    MissionCheckpointUiInfo(
                        if (maxProgressForLevel == 0) 0f else tier.scoreTarget / maxProgressForLevel.toFloat(),
                        tier.scoreTarget.toDouble(),
                        mission.tiers.count() > 1
                    )
                }),
                mission.isExpiredChallenge
            )
        }

        missions.addAll(missionList)


        // The end string must match this pattern exactly, with a literal Z; fractional seconds or
        // an offset make parse throw. The parsed value is read as UTC.
        val expirationDateTime = LocalDateTime.parse(
            endTime.value, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        ).atZone(ZoneId.of("UTC"))
        // ZonedDateTime.isBefore compares instants, so the UTC end and the local now compare
        // correctly across zones.
        val currentDateTime = LocalDateTime.now().atZone(ZoneId.systemDefault())

        // Past the end time always counts as expired; before it, completed missions also set the
        // flag. This must run before the reward cards are built, because they read it.
        isExpired.value = if (expirationDateTime.isBefore(currentDateTime)) {
            true
        } else {
            detail.areMissionComplete
        }

        // Collects every tier that has a reward, in mission then tier order, paired with the tier
        // name and a one-item list holding the tier description.
        val records = detail.missions.flatMap { mission ->
            mission.tiers.mapNotNull { level ->
                level.reward?.let { reward ->
                    val description = level.description
                    val messages = listOf(description)

                    reward to FocusRequesterCallback(
                        level.name, messages
                    )
                }
            }
        }.toMutableList()

        // The challenge-level reward is added last. It is named after the first tier of the first
        // mission, or "" when there is none, and carries the messages of all tier rewards
        // collected before it.
        detail.rewardForChallengeLevel?.let {
            val firstMission = detail.missions.firstOrNull()
            val highestMilestone = firstMission?.tiers?.firstOrNull()

            records.add(
                it to FocusRequesterCallback(
                    highestMilestone?.name ?: "",
                    records.flatMap { it.second.message }.toList()
                )
            )
        }

        rewardView.clear()

        val rewardsUiData = records.map { (reward, _) ->
            val title = reward.name
            val message = reward.description
            val remaining = reward.remaining

            // Once expired, any reward that is not still REDEEMABLE is treated as expired; a
            // REDEEMABLE reward keeps its button.
            val isRewardExpired = isExpired.value && reward.redeemStatus != ChallengeRewardRedeemStatus.REDEEMABLE
            // Only exactly zero counts as sold out.
            val isSoldOut = remaining == 0
            val isReadyToReddem = reward.redeemStatus?.let { status ->
                status == ChallengeRewardRedeemStatus.REDEEMABLE
            } ?: false
            // Elvis binds tighter than ||, so this reads as (status is EXPIRED) or
            // isRewardExpired, and a null status is disabled only when the challenge is expired.
            // Example: an expired challenge with a REDEEMED reward gives isDisabled and isRedeemed
            // both true.
            val isCannotRdeemInClaimed = reward.redeemStatus?.let { status ->
                status == ChallengeRewardRedeemStatus.EXPIRED
            } ?: false || isRewardExpired
            val isRedeemed = reward.redeemStatus?.let { status ->
                status == ChallengeRewardRedeemStatus.REDEEMED
            } ?: false
            // This flag decides whether handleAction redeems through the deep link or through a
            // launched job.
            val isPremiumReward = reward.rewardType == ChallengeRewardType.PREMIUM
            RewardUiInfo(
                rewardId = reward.id,
                isPremiumProduct = isPremiumReward,
                title = title,
                messages = listOf(message),
                remaining = remaining,
                imageUrl = reward.imageUrl,
                isFullyRedeemed = isSoldOut,
                isShowRedeemButton = isReadyToReddem,
                isDisabled = isCannotRdeemInClaimed,
                isRedeemed = isRedeemed,
                rewardType = reward.rewardType
            )
        }

        rewardView.addAll(rewardsUiData)

        // Stored as the raw HTML text from the detail.
        footnote.value = detail.termsAndConsHtmlText
    }
}
