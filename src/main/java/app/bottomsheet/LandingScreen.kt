package app.bottomsheet

/** The trip planner's step as StationMapViewModel sets it: nothing to plan yet, a plan shown, or a failed search. */
enum class LandingScreen { Idle, Ready, Error }
