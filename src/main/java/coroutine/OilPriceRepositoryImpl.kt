/*
 * Builds the oil price screen model by combining one oil price request with an optional list of
 * promotion banners, and returns it wrapped in Success or Failure. fetchOilPrices awaits the
 * promotion request first and only then starts the oil request. It picks the page type from the
 * response, and mapOilDetails turns each raw oil row into display columns through formatPrice. A
 * failed promotion call is absorbed, but any other failure becomes Failure, while cancellation is
 * always rethrown.
 */
package coroutine

import app.oil.OilApiContainer
import com.galrifen.android.oilprice.data.model.response.OilDetailModel
import com.galrifen.android.oilprice.domain.model.BannerType
import com.galrifen.android.oilprice.domain.model.OilPriceTypeEntity
import com.galrifen.android.oilprice.domain.model.PriceStateEntity
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.promotion.repository.PromotionDataSource
import oilprice.model.BannerEntity
import oilprice.model.OilInformationEntity
import oilprice.model.OilNoteInformationEntity
import oilprice.model.OilPriceEntity
import oilprice.model.OilPriceInformationEntity
import oilprice.model.OilPriceScreenLabelEntity
import uistate.Failure
import uistate.Result
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

class OilPriceRepositoryImpl(
    private val api: OilApiContainer,
    private val promotionDataSource: PromotionDataSource
) : OilPriceRepository {

    /**
     * Any exception thrown while building the model, including a failed oil request, ends in the
     * outer catch as Failure(e).
     */
    override suspend fun fetchOilPrices(): Result<OilInformationEntity> {
        return try {
            // Fetch banners from Promotion API
            val promotionDeferred = CoroutineScope(Dispatchers.Main).async {
                promotionDataSource.searchPromotions(page = null, query = null, pageSize = null, category = 10, redeemable = true)
            }
            
            // A failed promotion request only leaves the promotion banners out
            val promotionResponse = try {
                promotionDeferred.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            
            // filterNotNull drops null items before mapIndexed, so promotion indices run from 0
            // without gaps, counted only among promotions and not shifted by the system banner
            // added later.
            val promotionBanners = promotionResponse?.items?.filterNotNull()?.mapIndexed { index, promotion ->
                BannerEntity(
                    index = index,
                    id = promotion.id,
                    image = promotion.bannerUrl,
                    action = promotion.action,
                    type = BannerType.PROMOTION_DETAIL
                )
            } ?: emptyList()
            
            // Fetch oil prices
            val deferred = CoroutineScope(Dispatchers.Main).async {
                api.getOilPrices().data
            }
            
            // When the request succeeds but its data is null, the result is Failure with "No data"
            // rather than an empty screen.
            val response = deferred.await() ?: return Failure(Exception("No data"))
            
            // Matching ignores case, and a null screenType is compared as an empty string. If no
            // entry's value matches, the page falls back to PRESENT_DAY.
            val pageType = OilPriceTypeEntity.entries.firstOrNull {
                it.value.equals(response.screenType ?: "", ignoreCase = true)
            } ?: OilPriceTypeEntity.PRESENT_DAY
            
            // Both lists are mapped with the same pageType, so their columns always come from the
            // same pair of days.
            val oilPriceList = mapOilDetails(response.userOilList, pageType)
            val allOilPriceList = mapOilDetails(response.oilList, pageType)
            
            // Merge banners: System banner first, then Promotion banners
            val systemBanner = response.banner?.let {
                BannerEntity(
                    index = 0,
                    id = it.id.orEmpty(),
                    image = it.image.orEmpty(),
                    action = it.action.orEmpty(),
                    type = BannerType.Companion.fromValue(it.actionType)
                )
            }
            val mergedBanners = mutableListOf<BannerEntity>().apply {
                systemBanner?.let { add(it) }
                addAll(promotionBanners)
            }
            
            val info = OilInformationEntity(
                type = pageType,
                oilAlertMessage = response.alert?.message.orEmpty(),
                oilCurrentTime = response.dateTimeNow.orEmpty(),
                userOilList = ArrayList(oilPriceList),
                oilList = ArrayList(allOilPriceList),
                highLightBanner = response.bannerPoint?.let {
                    // The highlight banner is built separately and stays out of the merged banner
                    // list. It is null when the response has no bannerPoint.
                    BannerEntity(
                        index = 0,
                        id = it.id.orEmpty(),
                        image = it.image.orEmpty(),
                        action = it.action.orEmpty(),
                        type = BannerType.Companion.fromValue(it.actionType)
                    )
                },
                promotionBannerList = ArrayList(mergedBanners),
                noteInfo = OilNoteInformationEntity(
                    cause = response.remark?.message.orEmpty(),
                    date = response.alert?.message.orEmpty()
                ),
                screenLabel = OilPriceScreenLabelEntity(
                    currentDateLabel = response.screenLabel?.label1.orEmpty(),
                    todayLabel = response.screenLabel?.label2.orEmpty(),
                    tomorrowLabel = response.screenLabel?.label3.orEmpty(),
                    diffLabel = response.screenLabel?.label4.orEmpty(),
                    subtitleBahtLiter = response.screenLabel?.subtitleBahtLiter.orEmpty(),
                    subtitleOilType = response.screenLabel?.subtitleOilType.orEmpty()
                )
            )
            Success(info)
        } catch (e: CancellationException) {
            // Rethrowing here keeps structured cancellation working for the caller instead of
            // reporting it as Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    private fun mapOilDetails(rawList: List<OilDetailModel>?, pageType: OilPriceTypeEntity): List<OilPriceInformationEntity> {
        // A null list from the response maps to an empty list instead of failing.
        val list = rawList.orEmpty()
        return list.map { oil ->
            val (priceNow, priceNext, difference) = when (pageType) {
                OilPriceTypeEntity.UPCOMING_DAY -> Triple(oil.priceYesterday, oil.priceToday, oil.priceDifYesterday)
                else -> Triple(oil.priceToday, oil.priceTomorrow, oil.priceDifTomorrow)
            }

            OilPriceInformationEntity(
                oilName = oil.oilName.orEmpty(),
                oilLogo = oil.iconWeb3.orEmpty(),
                oilSmallLogo = oil.iconWeb4.orEmpty(),
                priceFirstColumn = formatPrice(priceNow, state = PriceStateEntity.NORMAL, diffPriceNext = 0.0),
                priceSecondColumn = formatPrice(priceNext, diffPriceNext = difference),
                diffPrice = formatPrice(difference, diffPriceNext = difference, showSign = true),
                isReceivedPoint = oil.isReceivedPoint ?: false
            )
        }
    }

    private fun formatPrice(price: Double?, state: PriceStateEntity? = null, diffPriceNext: Double?, showSign: Boolean = false): OilPriceEntity {
        // With comma grouping, 1234.5 is shown as "1,234.50". Separators follow the default locale
        // of DecimalFormat.
        val formatter = DecimalFormat("#,##0.00")
        val text = price?.let { formatter.format(it) } ?: "-"

        // A given state only marks the price as unchanged; its value is not used
        val (priceText, priceState) = if (state != null) {
            text to PriceStateEntity.NORMAL
        } else if (showSign) {
            val diff = diffPriceNext ?: 0.0
            when {
                // Only a positive difference gets an explicit "+", for example 0.3 gives "+0.30"
                // and UP. A negative value such as -0.3 already prints as "-0.30".
                diff > 0 -> "+$text" to PriceStateEntity.UP
                diff < 0 -> text to PriceStateEntity.DOWN
                else -> "-" to PriceStateEntity.NORMAL
            }
        } else {
            // A price column takes its arrow from the difference and not from its own value, so a
            // null price can still be UP or DOWN while it shows "-".
            val diff = diffPriceNext ?: 0.0
            when {
                diff > 0 -> text to PriceStateEntity.UP
                diff < 0 -> text to PriceStateEntity.DOWN
                else -> text to PriceStateEntity.NORMAL
            }
        }

        return OilPriceEntity(
            price = priceText,
            state = priceState
        )
    }
}
