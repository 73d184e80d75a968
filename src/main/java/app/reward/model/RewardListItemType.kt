/*
 * A value-equal reward state pairing a list type with untyped items, which default to an empty
 * list.
 */
package app.reward.model

import com.galrifen.android.reward.domain.model.reward.RewardListType

data class RewardListItemType(val type: RewardListType, val items: List<Any> = emptyList()) : RewardState()
