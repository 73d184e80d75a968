package com.galrifen.android.stationmap.presentation.landing

/** Clears the station search and reloads the list. */
internal object ClearSearch : LandingStep()

/** The app bar's back button. */
internal object AppBarBackClick : LandingStep()

/** Loads the landing again as on its first start. */
internal object InitialLoad : LandingStep()

/** Centres the map on the member's location. */
internal object MoveToCurrentLocation : LandingStep()

/** Opens the station search. */
internal object SelectLocation : LandingStep()

/** Reloads the list. */
internal object RefreshPromotion : LandingStep()

/** Opens the advanced filter. */
internal object OpenAdvancedFilter : LandingStep()

/** Runs the last scheduled reload again. */
internal object RestartJob : LandingStep()

/** The trip-planner button: opens the trip planner. */
internal object RequestLocationFallback : LandingStep()

/** Hides the loading view. */
internal object HideLoading : LandingStep()

/** Finds the member and loads the stations around (the landing's first step). */
internal object LoadStations : LandingStep()
