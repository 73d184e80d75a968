/*
 * Groups ready-to-show values for one tier progress panel: current and target tier names and
 * icons, oil and objective labels with images, progress with its labels, and expiry date.
 */
package app.tier

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel

data class ProgressUiSubInfo(
    val currentTier: UserMemberLevel,
    val oilLabel: String,
    val oilImageUrls: ArrayList<String>,
    val objectiveLabel: String,
    val objectiveImageUrl: ImageUrl,
    val currentTierIconUrl: ImageUrlResult,
    val targetTierIconUrl: ImageUrlResult,
    val currentTierName: String,
    val targetTierName: String,
    val progress: Float,
    val progressLabel: String,
    val goalLabel: String,
    val expireDate: String
)
