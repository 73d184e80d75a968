package app.emergencycall

/** A navigation the emergency call screen asks for. */
sealed class NavigationEvent
