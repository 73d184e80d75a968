/*
 * Maps each RewardListType to a title string resource and a lowercase type name. Both when
 * expressions have no else branch, so every new list type needs a branch in each.
 */
package app.reward.model

import androidx.annotation.StringRes
import com.galrifen.android.reward.domain.model.reward.RewardListType

@StringRes
fun RewardListType.getTitleResId(): Int {
    return when (this) {
        RewardListType.POINT_TO_CASH -> 2131886780
        RewardListType.PRIVILEGE -> 2131886782
        RewardListType.PREMIUM -> 2131886783
    }
}

fun RewardListType.getTypeName(): String {
    return when (this) {
        RewardListType.POINT_TO_CASH -> "voucher"
        RewardListType.PRIVILEGE -> "privilege"
        RewardListType.PREMIUM -> "premium"
    }
}
