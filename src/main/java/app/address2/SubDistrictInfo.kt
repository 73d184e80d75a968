/*
 * Holds a sub-district's code, Thai and English names and its postal codes, serves the names
 * through LocalizedStrings, and parcels the strings followed by a length-prefixed list of codes.
 */
package app.address2

import app.ui.screens2.localizedText
import android.os.Parcel
import android.os.Parcelable
import com.galrifen.android.core.constant.SupportedLanguage

data class SubDistrictInfo(
    val code: String,
    val nameTh: String,
    val nameEn: String,
    val postalCodes: List<Number>
) : LocalizedStrings, Parcelable {
    override fun getEnglishName(): String =
        code

    override fun getThaiName(): String =
        nameTh

    override fun getLocalizedName(language: SupportedLanguage): String {
        return localizedText(language)
    }

    override fun getCurrentLanguageCode(): String {
        return nameEn
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(nameTh)
        dest.writeString(nameEn)
        // The count goes first so createFromParcel knows how many ints to read; for [10200, 10300]
        // the parcel holds 2, 10200, 10300.
        dest.writeInt(postalCodes.size)
        // Each Number is narrowed with toInt(), so a restored list always holds Int values.
        postalCodes.forEach { dest.writeInt(it.toInt()) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        // What TypedParcelCreator(21) did: read in writeToParcel's order.
        val CREATOR = object : Parcelable.Creator<SubDistrictInfo> {
            override fun createFromParcel(parcel: Parcel) = SubDistrictInfo(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), List(parcel.readInt()) { parcel.readInt() })
            override fun newArray(size: Int) = arrayOfNulls<SubDistrictInfo>(size)
        }
    }
}
