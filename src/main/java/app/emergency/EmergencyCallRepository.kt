/*
 * Supplies the emergency call list as flat rows, where each category becomes a header followed by
 * one row per service. Data comes from the remote source. On any exception other than
 * cancellation, the localized offline JSON string is parsed with Gson into the same response
 * model. That result is mapped the same way, so both paths share mapResponse.
 */
package app.emergency

import app.language.LocalizedStringProvider
import com.galrifen.android.R
import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.emergencycall.data.model.response.EmergencyCallResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import emergencyapi.EmergencyCallRemoteSource
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class EmergencyCallRepository(
    private val api: EmergencyCallRemoteSource,
    private val stringProvider: LocalizedStringProvider
) : EmergencyCallRepositoryProtocol {
    /**
     * Any exception from the request or its mapping, other than cancellation, falls back to
     * bundled data, so this path returns Success unless the caller is cancelled.
     */
    override suspend fun fetchEmergencyCalls(): Result<List<EmergencyCallItem>> {
        try {
            val response = api.fetch()
            // response.data may be null; mapResponse turns that into an empty list.
            return Success(mapResponse(response.data))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not mistaken for a failed request.
            throw e
        } catch (e: Exception) {
            // Fall back to the bundled JSON when the request fails
            val json = stringProvider.getLocalizedString(R.string.emergency_call_offline_json)
            // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
            // EmergencyCallResponseModel objects instead of generic maps.
            val cachedResponse = Gson().fromJson<BaseResponseModel<List<EmergencyCallResponseModel>>>(
                json,
                object : TypeToken<BaseResponseModel<List<EmergencyCallResponseModel>>>() {}.type
            )
            val mappedResponse = mapResponse(cachedResponse.data)
            return Success(mappedResponse)
        }
    }
    /**
     * A null list gives no rows, null services give a lone header, and null strings become empty.
     * For example, categories with 2 and 0 services give header, service, service, header. The
     * result is an ArrayList, reusing the list when it already is one and copying it otherwise.
     */
    private fun mapResponse(response: List<EmergencyCallResponseModel>?): ArrayList<EmergencyCallItem> = response?.flatMap { category ->
        listOf(
            EmergencyCallHeaderEntity(icon = category.iconUrl.orEmpty(), title = category.title.orEmpty())
        ) + (
                category.services?.map { service ->
                    EmergencyCallServiceEntity(
                        icon = service.iconUrl.orEmpty(),
                        title = service.title.orEmpty(),
                        description = service.description.orEmpty(),
                        phone = service.phone.orEmpty()
                    )
                } .orEmpty()
                )
    } .orEmpty().let { it as? ArrayList<EmergencyCallItem> ?: arrayListOf(*it.toTypedArray()) }
}
