/*
 * Holds raw tier data where every field may be null: current tier name, progress text and images,
 * next tier details, and an action with its navigation type.
 */
package app.tier

import com.galrifen.android.core.navigator.NavigateType

data class TierEntity(
    val name: String?,
    val progress: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val iconUrl: String?,
    val subBanner: StationInfoDetails?,
    val nextTier: String?,
    val nextTierLabel: String?,
    val nextTierImageUrl: String?,
    val nextTierBannerUrl: String?,
    val nextPrivilegeTiers: ArrayList<String>?,
    val action: String?,
    val actionType: NavigateType?,
)
