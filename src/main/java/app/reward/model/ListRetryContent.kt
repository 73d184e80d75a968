/*
 * A RewardType subtype carrying only the RewardListType it refers to.
 */
package app.reward.model

import com.galrifen.android.reward.domain.model.reward.RewardListType

class ListRetryContent(val type: RewardListType) : RewardType()
