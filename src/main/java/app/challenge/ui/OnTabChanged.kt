/*
 * ChallengeEvent subtype carrying one ChallengeListTabsItem, compared by value.
 */
package app.challenge.ui

import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem

data class OnTabChanged(val tab: ChallengeListTabsItem) : ChallengeEvent()
