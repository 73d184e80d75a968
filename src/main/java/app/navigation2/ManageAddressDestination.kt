package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The member's address list (MyAddressRoute), where an address is managed or chosen. */
object ManageAddressDestination : Destination(Destinations.MY_ADDRESS)
