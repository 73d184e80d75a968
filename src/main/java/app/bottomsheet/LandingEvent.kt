package app.bottomsheet

/** An event of the station map landing page: the map's display area, the location dialog. */
sealed class LandingEvent
