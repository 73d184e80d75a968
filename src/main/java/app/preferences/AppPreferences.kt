package app.preferences

/** The saved app preferences. */
interface AppPreferences
