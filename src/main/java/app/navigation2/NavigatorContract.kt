package app.navigation2

/** The navigator as Koin hands it out; callers cast it to [NavigationHandler]. */
interface NavigatorContract
