package app.navigation2

/**
 * The app's navigator as view models see it; [NavigationHandler] is the one the app binds.
 */
interface NavigatorContract : DialogHost
