package app.account.howto

import app.language.ConfigProvider
import com.galrifen.android.account.data.model.response.FaqResponseModel
import com.galrifen.android.account.data.model.response.HowToResponseModel
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.galrifen.android.account.domain.faq.FaqEntity
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.account.domain.howto.HowToType
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.core.navigator.NavigateType
import uistate.Failure
import uistate.Success
import uistate.UIState

class HowToRepositoryImpl(
    private val api: HowToApi,
    private val languageProvider: ConfigProvider
): ListFetcher {
    private fun mapHowToResponse(result: BaseResponseModel): List<HowToMenuEntity> {
        // A missing category, content or detail list becomes an empty list, and a missing string
        // becomes an empty string. If data is another type, the cast throws.
        return (result.data as HowToResponseModel?)?.categories?.map {
            HowToMenuEntity(
                icon = it.iconUrl.orEmpty(),
                title = it.title.orEmpty(),
                details = it.contents?.map { detail ->
                    HowToMenuEntity.HowToMenuContentEntity(
                        title = detail.title.orEmpty(),
                        items = detail.details?.map { detailItem ->
                            HowToMenuEntity.HowToMenuDetailEntity(
                                title = detailItem.detail.orEmpty(),
                                thumb = detailItem.fileUrl.orEmpty(),
                                type = HowToType.entries.firstOrNull { type ->
                                    type.value.equals(detailItem.fileType.orEmpty(), ignoreCase = false)
                                },
                                action = detailItem.action.orEmpty(),
                                actionType = detailItem.actionType.orEmpty().let { str -> NavigateType.fromValue(str) },
                                aspectRatio = parseAspectRatio(detailItem.fileAspectRatio)
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
    }

    /**
     * A null response or null data gives an empty list.
     */
    private fun mapFaqResponse(result: BaseResponseModel?): List<FaqEntity>{
        return (result?.data as FaqResponseModel?)?.contents?.map {
            FaqEntity(
                title = it.title.orEmpty(),
                description = it.detail.orEmpty()
            )
        } ?: emptyList()
    }

    override suspend fun fetchHowToMain(): UIState<List<Any>> {
        return try {
            // The two requests run one after the other. If either one throws, no partial result is
            // returned.
            val howToResponse = api.fetchHowToResponse()
            val faqResponse = api.fetchFaqResponse()
            val faqResult =  mapFaqResponse(faqResponse)
            // English gets the English drawable. Every other language gets the Thai one.
            val imageMenu = HowToMainImageEntity(image = if(languageProvider.getCurrentLanguage() == SupportedLanguage.ENGLISH) R.drawable.ic_how_to_eng else R.drawable.ic_how_to_thai)
            val hotToEntity = HowToMainMenuEntity(
                title = (howToResponse.data as HowToResponseModel?)?.title.orEmpty(),
                items = mapHowToResponse(howToResponse)
            )
            val faqEntity = HowToMainFaqItem(
                title = (faqResponse.data as FaqResponseModel?)?.title.orEmpty(),
                items = faqResult.take(5)
            )
            val allFaqEntity= HowToMainAllFaqItem(
                faqAllEntity = FaqAllEntity(
                    title = (faqResponse.data as FaqResponseModel?)?.title.orEmpty(),
                    items = faqResult
                )
            )
            // The list order is image, menu, FAQ preview, full FAQs.
            Success(
                data = listOf(imageMenu,hotToEntity,faqEntity,allFaqEntity)
            )
        } catch (e: Exception){
            // This catches any Exception, including a failed cast in the mappers and
            // CancellationException.
            Failure(e)
        }
    }
}
