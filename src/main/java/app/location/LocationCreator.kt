/*
 * Shared Parcelable creator for both location types: kind 0 builds a CurrentLocation and any other
 * kind a SpecificLocation.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable
import app.map.LatLngEntity

class LocationCreator(val kind: Int) : Parcelable.Creator<LocationState> {
    override fun createFromParcel(parcel: Parcel): LocationState = when (kind) {
        // Reads fields in the order each writeToParcel wrote them; a null field in the parcel
        // makes the !! throw.
        0 -> CurrentLocation(parcel.readParcelable<LatLngEntity>(CurrentLocation::class.java.classLoader)!!)
        else -> SpecificLocation(
            parcel.readString()!!,
            parcel.readParcelable<LatLngEntity>(SpecificLocation::class.java.classLoader)!!
        )
    }

    // The array carries the concrete element type of the location kind
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<LocationState?> = when (kind) {
        0 -> arrayOfNulls<CurrentLocation>(size)
        else -> arrayOfNulls<SpecificLocation>(size)
    } as Array<LocationState?>
}
