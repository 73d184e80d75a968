package app.reward.model

import com.galrifen.android.reward.domain.model.reward.RewardListType

/** One loaded reward list section: its type and its rewards. */
class RewardListSection(val type: RewardListType, val items: List<Any?>) : RewardState()
