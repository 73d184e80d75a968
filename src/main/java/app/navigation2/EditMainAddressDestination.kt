package app.navigation2

/** The main address's editor (EditMainAddressRoute); its route takes the address as `data`. */
object EditMainAddressDestination : Destination("my-address/edit-main-address")
