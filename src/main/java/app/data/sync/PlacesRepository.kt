package app.data.sync

import app.map.LatLngEntity
import app.place.PlaceInfo
import com.galrifen.android.core.constant.SupportedLanguage

/** Place suggestions for a typed text and the coordinates of a chosen place. */
interface PlacesRepository {
    suspend fun fetchLatLng(placeId: String): LatLngEntity
    suspend fun autocomplete(reqLat: String, language: SupportedLanguage): List<PlaceInfo>
}
