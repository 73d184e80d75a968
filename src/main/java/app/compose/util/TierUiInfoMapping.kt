/*
 * Maps a tier info response into the UI models of the home tab and the reward tab. Both mappers
 * read allUiInfo's contents and turn the service's percentages into 0 to 1 floats through
 * fraction: 75.0 gives 0.75, 150.0 is clamped to 1 and null gives 0. Each progress section is
 * shown only when its showRegularProgress or showPremiumProgress flag is true, and is null
 * otherwise. regularProgress is shared, so the home progress and the reward tab's tierProgress
 * follow one rule. subInfo builds one reward section from either the regular or the premium field
 * set.
 */
package app.compose.util

import app.tier.ImageUrlResult
import app.tier.MemberTierInfo
import app.tier.ProgressUiSubInfo
import app.tier.UserMemberTierInfoEntity
import app.tier.UserTierHomeGreetingUiInfo
import app.tier.UserTierHomeProgressUiInfo
import app.tier.UserTierHomeUiInfo
import app.tier.UserTierMemberCardUiInfo
import app.tier.UserTierMemberProgressUiInfo
import app.tier.UserTierMemberUiInfo
import com.galrifen.android.account.data.model.response.profile.TierUiInfoResponse
import com.galrifen.android.account.data.model.response.profile.UserTierInfoResponse
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel

/** The home tab's tier greeting and progress; a progress the service does not show stays null. */
fun UserTierInfoResponse.toHomeUiInfo(memberLevel: UserMemberLevel): UserTierHomeUiInfo {
    // allUiInfo and contents may both be null, and every read then falls back to an empty string
    // through orEmpty, so the greeting and progress objects are still built.
    val content = allUiInfo?.contents
    // The premium progress reuses memberLevel and has only a level and a fraction, not the labels
    // of the reward tab's sections.
    return UserTierHomeUiInfo(
        greetingUiInfo = UserTierHomeGreetingUiInfo(
            content?.home?.currentTierLabel.orEmpty(),
            ImageUrlResult(content?.home?.currentTierTagUrl.orEmpty()),
        ),
        progressUiInfo = UserTierHomeProgressUiInfo(
            content?.home?.moreInfoLabel.orEmpty(),
            ImageUrlResult(content?.home?.infoIconUrl.orEmpty()),
            ImageUrlResult(content?.currentTierInfoPopupUrl.orEmpty()),
            regularProgress(memberLevel),
            if (allUiInfo?.showPremiumProgress == true) MemberTierInfo(memberLevel, fraction(premiumProgressPerc)) else null,
        ),
    )
}

/** The reward tab's member card and progress sections, each progress only when the service shows it. */
fun UserTierInfoResponse.toMemberUiInfo(memberLevel: UserMemberLevel): UserMemberTierInfoEntity {
    // Unlike toHomeUiInfo, a missing contents becomes a default TierUiInfoResponse, so the reads
    // below need no safe call on content itself.
    val content = allUiInfo?.contents ?: TierUiInfoResponse()
    // `== true` treats a null allUiInfo and a null flag alike as hidden.
    val regular = if (allUiInfo?.showRegularProgress == true) {
        // These arguments follow subInfo's parameter order. Most are String?, so swapping two
        // neighbours still compiles but puts labels in the wrong places.
        content.subInfo(memberLevel, fraction(nonPremiumProgressPerc), content.regularProgressTitle, content.regularFuelTypes,
            content.regularNextTierLabel, content.regularNextTierTagUrl, content.regularProgressLeftLabel,
            content.regularProgressRightLabel, content.regularCurrentScoreLabel, content.regularNextTierScoreLabel,
            content.regularUnitLabel, content.regularTierExpireLabel)
    } else null
    // The premium section takes the premium fields and premiumProgressPerc in the same positions
    // as the regular section above.
    val premium = if (allUiInfo?.showPremiumProgress == true) {
        content.subInfo(memberLevel, fraction(premiumProgressPerc), content.premiumProgressTitle, content.premiumFuelTypes,
            content.premiumNextTierLabel, content.premiumNextTierTagUrl, content.premiumProgressLeftLabel,
            content.premiumProgressRightLabel, content.premiumCurrentScoreLabel, content.premiumNextTierScoreLabel,
            content.premiumUnitLabel, content.premiumTierExpireLabel)
    } else null
    // tierProgress is the regular progress again and does not depend on the premium flag.
    return UserMemberTierInfoEntity(
        memberInfo = UserTierMemberUiInfo(
            UserTierMemberCardUiInfo(content.currentTierExpCardLabel.orEmpty()),
            UserTierMemberProgressUiInfo(
                premiumInfo = premium,
                nonPremiumInfo = regular,
                readMoreLabel = content.termAndCondHeader.orEmpty(),
                readMoreContent = content.termAndCond.orEmpty(),
                moreInfoIconUrl = ImageUrlResult(content.home?.infoIconUrl.orEmpty()),
            ),
        ),
        tierProgress = regularProgress(memberLevel),
    )
}

/**
 * Returns null unless showRegularProgress is true; otherwise the level is paired with the
 * non-premium percentage as a fraction.
 */
private fun UserTierInfoResponse.regularProgress(memberLevel: UserMemberLevel) =
    if (allUiInfo?.showRegularProgress == true) MemberTierInfo(memberLevel, fraction(nonPremiumProgressPerc)) else null

/** A percentage of the service (null = none) as the 0 to 1 that progress bars take. */
private fun fraction(percent: Double?): Float = ((percent ?: 0.0) / 100.0).toFloat().coerceIn(0f, 1f)

/**
 * Score labels join the score and the unit with a space: "1200" and "pts" give "1200 pts", a null
 * score gives "pts" and both null give "". The current tier icon comes from the receiver's home
 * tag, while the objective and target icons both use nextTierTagUrl.
 */
private fun TierUiInfoResponse.subInfo(
    memberLevel: UserMemberLevel, progress: Float, title: String?, fuelTypes: List<String>?, nextTierLabel: String?,
    nextTierTagUrl: String?, leftLabel: String?, rightLabel: String?, currentScore: String?, nextTierScore: String?,
    unit: String?, expireLabel: String?,
) = ProgressUiSubInfo(
    currentTier = memberLevel,
    oilLabel = title.orEmpty(),
    oilImageUrls = ArrayList(fuelTypes.orEmpty()),
    objectiveLabel = nextTierLabel.orEmpty(),
    objectiveImageUrl = ImageUrlResult(nextTierTagUrl.orEmpty()),
    currentTierIconUrl = ImageUrlResult(home?.currentTierTagUrl.orEmpty()),
    targetTierIconUrl = ImageUrlResult(nextTierTagUrl.orEmpty()),
    currentTierName = leftLabel.orEmpty(),
    targetTierName = rightLabel.orEmpty(),
    progress = progress,
    progressLabel = listOfNotNull(currentScore, unit).joinToString(" "),
    goalLabel = listOfNotNull(nextTierScore, unit).joinToString(" "),
    expireDate = expireLabel.orEmpty(),
)
