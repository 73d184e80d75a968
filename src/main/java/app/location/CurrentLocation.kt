/*
 * Location state holding only coordinates, parceled as one LatLngEntity that LocationCreator kind
 * 0 reads back.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable
import app.map.LatLngEntity

data class CurrentLocation(val latLng: LatLngEntity) : LocationState(), Parcelable {
    override fun getState(): LatLngEntity = latLng

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(latLng, flags)
    }

    companion object {
        /**
         * Parcelable lookup needs CREATOR as a static field.
         */
        @JvmField
        val CREATOR = LocationCreator(0)
    }
}
