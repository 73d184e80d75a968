package app.navigation2

/** A request handed to [NavigationHandler]: a deep link, a destination with its type, or a value to open. */
abstract class NavigateCommand
