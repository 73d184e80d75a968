package app.navigation2

import com.galrifen.android.core.navigator.Destinations

// The account menu's destinations (app.account.menu.AccountMenuLoader names them; no file held them).
data object ProfileDestination : Destination(Destinations.PROFILE, 13)
data object MyAddressDestination : Destination(Destinations.MY_ADDRESS, 13)
data object ContactUsDestination : Destination(Destinations.CONTACT_US, 0)
data object EmergencyCallDestination : Destination(Destinations.EMERGENCY_CALL, 0)
data object HowToAndFaqDestination : Destination(Destinations.HOW_TO_FAQ, 0)
