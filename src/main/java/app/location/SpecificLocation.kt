/*
 * Location state pairing a display name with coordinates; getState exposes only the coordinates.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable
import app.map.LatLngEntity

data class SpecificLocation(val name: String, val latLng: LatLngEntity) : LocationState(),
    Parcelable {
    override fun getState(): LatLngEntity = latLng

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name goes first because LocationCreator kind 1 reads the string before the
        // LatLngEntity.
        dest.writeString(name)
        dest.writeParcelable(latLng, flags)
    }

    companion object {
        @JvmField
        val CREATOR = LocationCreator(1)
    }
}
