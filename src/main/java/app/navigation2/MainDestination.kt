package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The main screen (tabs); its route has no arguments. */
public data object MainDestination : Destination(Destinations.MAIN, 0) {
    public fun buildUrl(): String = path()
}
