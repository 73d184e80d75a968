/*
 * Holds a latitude/longitude pair and makes it Parcelable, writing both coordinates to a Parcel as
 * doubles and rebuilding it from them.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable

data class LatLngEntity(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    /**
     * Reads latitude first, then longitude, matching the order writeToParcel writes them; changing
     * either order would swap the coordinates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposed as a static field so the Android runtime can find the creator when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LatLngEntity> = object : Parcelable.Creator<LatLngEntity> {
            override fun createFromParcel(parcel: Parcel): LatLngEntity = LatLngEntity(parcel)

            override fun newArray(size: Int): Array<LatLngEntity?> = arrayOfNulls(size)
        }
    }
}
