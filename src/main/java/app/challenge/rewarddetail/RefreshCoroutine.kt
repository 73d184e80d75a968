package app.challenge.rewarddetail

import androidx.compose.material3.s1_2

/**
 * Adds no handling of its own; exceptions from the refresher reach the caller.
 */
internal suspend fun refreshCoroutine(refresher: s1_2) {
    refresher.c()
}
