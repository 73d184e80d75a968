/*
 * Fetches the how-to and FAQ content from the content API and turns it into the ordered entries of
 * the how-to main screen. fetchHowToMain calls both endpoints one after the other, maps each raw
 * response through the private mappers and wraps the results in a Success. Each mapper casts the
 * untyped response data and replaces every missing field or list with an empty value. Any
 * exception other than cancellation becomes a Failure.
 */
package app.account.howto

import account.api.ContentApi
import app.language.ConfigProvider
import com.galrifen.android.R
import com.galrifen.android.account.data.model.response.FaqResponseModel
import com.galrifen.android.account.data.model.response.HowToResponseModel
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.galrifen.android.account.domain.faq.FaqEntity
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.account.domain.howto.HowToType
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.core.data.api.BaseResponseModel
import app.navigation2.NavigateTypeResolver
import uistate.Failure
import uistate.Success
import uistate.Result
import kotlin.coroutines.cancellation.CancellationException

class HowToRepositoryImpl(
    private val api: ContentApi,
    private val languageProvider: ConfigProvider
): HowToSource {
    /**
     * Builds one menu entity per category, nesting its contents and their details. A detail's
     * howToType is the first HowToType whose value matches fileType exactly, case included, or
     * null when none matches.
     */
    private fun mapHowToResponse(result: BaseResponseModel<*>): List<HowToMenuEntity> {
        return (result.data as HowToResponseModel?)?.categories?.map {
            HowToMenuEntity(
                iconUrl = it.iconUrl.orEmpty(),
                title = it.title.orEmpty(),
                content = it.contents?.map { detail ->
                    HowToMenuEntity.HowToMenuContentEntity(
                        title = detail.title.orEmpty(),
                        details = detail.details?.map { detailItem ->
                            HowToMenuEntity.HowToMenuDetailEntity(
                                detail = detailItem.detail.orEmpty(),
                                url = detailItem.fileUrl.orEmpty(),
                                howToType = HowToType.entries.firstOrNull { type ->
                                    type.value.equals(detailItem.fileType.orEmpty(), ignoreCase = false)
                                },
                                action = detailItem.action.orEmpty(),
                                navigateType = detailItem.actionType.orEmpty().let { str -> NavigateTypeResolver.fromValue(str) },
                                fileRatio = parseAspectRatio(detailItem.fileAspectRatio)
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
    }

    /**
     * Uses the same empty-value handling as mapHowToResponse but also accepts a null response;
     * each content's detail text becomes the entry's message.
     */
    private fun mapFaqResponse(result: BaseResponseModel<*>?): List<FaqEntity>{
        return (result?.data as FaqResponseModel?)?.contents?.map {
            FaqEntity(
                title = it.title.orEmpty(),
                message = it.detail.orEmpty()
            )
        } ?: emptyList()
    }

    /**
     * The list order is fixed: image, menu, top FAQs, then all FAQs. The FAQ request starts only
     * after the how-to request returns, so a failing how-to call skips it.
     */
    override suspend fun fetchHowToMain(): Result<List<Any>> {
        return try {
            val howToResponse = api.getHowTo()
            val faqResponse = api.getFaq()
            val faqResult =  mapFaqResponse(faqResponse)
            // English picks the English drawable; every other language gets the Thai one.
            val imageMenu = HowToMainImageEntity(if(languageProvider.getCurrentLanguage() == SupportedLanguage.ENGLISH) R.drawable.ic_how_to_eng else R.drawable.ic_how_to_thai)
            val hotToEntity = HowToMainMenuEntity(
                (howToResponse.data as HowToResponseModel?)?.title.orEmpty(),
                mapHowToResponse(howToResponse)
            )
            // take(5) keeps at most the first five entries, so seven FAQs give five here while the
            // all-FAQ item below keeps all seven.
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
            Success(
                data = listOf(imageMenu,hotToEntity,faqEntity,allFaqEntity)
            )
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the calling coroutine stop instead of reporting a
            // Failure.
            throw e
        } catch (e: Exception){
            // This catches any other Exception, including a failed cast in the mappers.
            Failure(e)
        }
    }

    /** A detail's file aspect ratio (width over height, e.g. "0.5625"); none or unreadable gives 1. */
    private fun parseAspectRatio(value: String?): Float = value?.toFloatOrNull() ?: 1f
}
