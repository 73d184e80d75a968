/*
 * Holds a province's code and Thai and English names, serves them through LocalizedStrings, and
 * parcels the three strings in one fixed order.
 */
package app.address2

import app.ui.screens2.localizedText
import android.os.Parcel
import android.os.Parcelable
import com.galrifen.android.core.constant.SupportedLanguage

data class ProvinceInfo(
    val code: String,
    val nameTh: String,
    val nameEn: String
) : LocalizedStrings, Parcelable {
    override fun getEnglishName(): String =
        code

    override fun getThaiName(): String =
        nameTh

    override fun getLocalizedName(language: SupportedLanguage): String {
        // Language selection is handed to the shared localizedText extension rather than decided
        // here.
        return localizedText(language)
    }

    override fun getCurrentLanguageCode(): String {
        return nameEn
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(nameTh)
        dest.writeString(nameEn)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        // What TypedParcelCreator(20) did: read in writeToParcel's order.
        val CREATOR = object : Parcelable.Creator<ProvinceInfo> {
            // Null strings in the parcel come back as empty strings.
            override fun createFromParcel(parcel: Parcel) = ProvinceInfo(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<ProvinceInfo>(size)
        }
    }
}
