package app.analytics.event

import app.deferred.AnalyticsBundle
import app.redemption3.RedeemItem
import com.galrifen.android.reward.domain.model.reward.RewardTab

/** The reward list's touches: a reward (with its tab, section and 1-based position) or a section's header. */
class RewardEvent : AnalyticsBundle {
    constructor(tab: RewardTab, typeName: String, reward: RedeemItem, position: Int) : super("reward_item_click") {
        bundle.putString("tab", tab.name.lowercase())
        bundle.putString("type", typeName)
        bundle.putString("code", reward.code)
        bundle.putInt("position", position)
    }

    constructor(typeName: String) : super("reward_see_all_click") {
        bundle.putString("type", typeName)
    }
}
