/*
 * A reward state variant that holds a single DonationWrapper and nothing else.
 */
package app.reward.model

import app.rewards.DonationWrapper

class DonationState(val donation: DonationWrapper) : RewardState()
