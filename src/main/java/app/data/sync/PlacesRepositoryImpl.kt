/*
 * Maps the places API into plain map and search models: fetchLatLng resolves one place id to
 * coordinates, and autocomplete turns a keyword into a list of suggested places.
 */
package app.data.sync

import api.PlacesApi
import app.map.LatLngEntity
import app.place.PlaceInfo
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.stationmap.data.model.request.PlacesAutoCompleteRequestModel

class PlacesRepositoryImpl(
	private val api: PlacesApi,
) : PlacesRepository {
	override suspend fun fetchLatLng(placeId: String): LatLngEntity {
		val response = api.getLatLng(placeId)
		// A missing data payload makes requireNotNull throw IllegalArgumentException to the
		// caller.
		return requireNotNull(response.data).run {
			LatLngEntity(
				latitude = lat,
				longitude = lon,
			)
		}
	}

	/**
	 * The reqLat argument is sent as the search keyword.
	 */
	override suspend fun autocomplete(reqLat: String, language: SupportedLanguage): List<PlaceInfo> {
		val languageCode = when (language) {
			SupportedLanguage.THAI -> "th"
			SupportedLanguage.ENGLISH -> "en"
		}

		// A missing suggestion list yields an empty result. Missing prediction fields become empty
		// strings, so an entry can have an empty placeId.
		return api.autocomplete(
			apiKey = "th",
			langCode = languageCode,
			request = PlacesAutoCompleteRequestModel(
				keyword = reqLat
			)
		).suggestions.orEmpty().map { suggestion ->
			PlaceInfo(
				placeId = suggestion.prediction?.placeId.orEmpty(),
				name = suggestion.prediction?.data?.mainText?.text.orEmpty(),
				address = suggestion.prediction?.data?.secondaryText?.text.orEmpty()
			)
		}
	}
}
