package app.navigation2

/**
 * A navigation request that [NavigationHandler] carries out: a deep link, an external value or a
 * typed destination.
 */
abstract class NavigateCommand
