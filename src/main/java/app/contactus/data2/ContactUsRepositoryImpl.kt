/*
 * Loads contact-us data from the remote API and maps the response into a ContactUsEntity wrapped
 * in Success. If the call or the mapping throws, it maps a JSON string parsed with Gson instead.
 * The result is only not Success when the coroutine is cancelled or the fallback itself throws.
 * Mapping turns missing text into empty strings and missing sections into null.
 */
package app.contactus.data2

import app.contact.ContactInfoChannelsEntity
import app.contact.ContactInfoEntity
import app.contact.ContactUsEntity
import app.contactus.ContactUsApi
import app.language.AppConfig
import app.language.LocalizedStringProvider
import com.galrifen.android.contactus.data.model.response.ContactUsResponseModel
import com.galrifen.android.core.data.api.BaseResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException

class ContactUsRepositoryImpl(
    private val api: ContactUsApi,
    private val stringProvider: AppConfig
) : ContactUsRepository {

    override suspend fun fetchContactUs(): uistate.Result<ContactUsEntity> {
        return try {
            val fetch = api.fetchContactUs()
            uistate.Success(mapToContactUsState(fetch))
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine stops
            // instead of getting fallback data.
            throw e
        } catch (e: Exception) {
            // Fall back to the bundled contact data when the remote call or mapping fails
            val json = (stringProvider as LocalizedStringProvider).getLocalizedString(2131886342)
            // Nothing here is caught. A provider that is not a LocalizedStringProvider or a JSON
            // string that does not parse makes fetchContactUs throw. The anonymous TypeToken keeps
            // the generic argument, so Gson builds a ContactUsResponseModel for data.
            val temp: BaseResponseModel<ContactUsResponseModel> = Gson().fromJson(json, object : TypeToken<BaseResponseModel<ContactUsResponseModel>>() {}.type)
            uistate.Success(mapToContactUsState(temp))
        }
    }

    private fun mapToContactUsState(uiModel: BaseResponseModel<ContactUsResponseModel>): ContactUsEntity {
        // If data is null, every field of the returned entity is null.
        val data = uiModel.data as ContactUsResponseModel?

        return ContactUsEntity(
            banner = data?.bannerUrl,
            header = data?.header,
            detail = data?.detail,
            callCenter = data?.callCenter?.let {
                // The call center and email entries always get an empty channel list. Only socials
                // maps its channels, and a null channel list becomes an empty list.
                ContactInfoEntity(
                    it.title ?: "",
                    it.description ?: "",
                    it.note ?: "",
                    it.iconUrl ?: "",
                    listOf<Any>()
                )
            },
            email = data?.email?.let {
                ContactInfoEntity(
                    it.title ?: "",
                    it.description ?: "",
                    it.note ?: "",
                    it.iconUrl ?: "",
                    listOf<Any>()
                )
            },
            socials = data?.socials?.let {
                ContactInfoEntity(
                    it.title ?: "",
                    it.description ?: "",
                    it.note ?: "",
                    it.iconUrl ?: "",
                    it.channels?.map { channel ->
                        ContactInfoChannelsEntity(
                            name = channel.name ?: "",
                            iconUrl = channel.iconUrl ?: "",
                            url = channel.url ?: "",
                        )
                    } ?: listOf<ContactInfoChannelsEntity>()
                )
            },
        )
    }
}
