/*
 * Records an optional error, the RewardState it came from, an optional list type and whether retry
 * is allowed.
 */
package app.reward.model

import com.galrifen.android.reward.domain.model.reward.RewardListType

class RewardErrorState(
    val error: Throwable?,
    val source: RewardState,
    val listType: RewardListType?,
    val isRetryable: Boolean
) : RewardState()
