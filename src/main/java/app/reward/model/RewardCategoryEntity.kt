/*
 * A value-equal category record whose login requirement defaults to false and whose action and
 * navigation type may be null.
 */
package app.reward.model

import com.galrifen.android.core.navigator.NavigateType

data class RewardCategoryEntity(
    val id: String,
    val title: String,
    val iconUrl: String,
    val isRequireLogin: Boolean = false,
    val action: String?,
    val actionType: NavigateType?
)
