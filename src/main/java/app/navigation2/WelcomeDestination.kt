package app.navigation2

import com.galrifen.android.core.navigator.InternalDestinations

/** The welcome screen shown once after the terms are first accepted; its route has no arguments. */
data object WelcomeDestination : Destination(InternalDestinations.WELCOME)
