/*
 * ChallengeEvent subtype carrying a String id; equal ids give equal events.
 */
package app.challenge.ui

data class GoToDetail(val id: String) : ChallengeEvent()
