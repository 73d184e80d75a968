/*
 * Turns the home screen's remote responses into domain entities wrapped in Result. Each public
 * method returns Success when mapping finishes and Failure holding any thrown exception. Most
 * calls reach the network by casting the injected HomePopupRepository to HomePopupRepositoryImpl
 * and using its specSource or youtubeSource; the campaign list comes from campaignUseCase instead.
 * getHomeData also writes the raw profile and profile image into preferences, but only for a
 * logged-in session. The methods share no state besides that cache, so they can be called in any
 * order.
 */
package app.home.repository

import app.analytics2.putStringValue
import app.cache.StorageStoreImpl
import app.home.model.EarnMoreEntity
import app.home.model.HomeEntity
import app.home.model.HomePrivilegeEntity
import app.home.model.OilMessageEntity
import app.home.model.OilPriceStateModel
import app.language.AppConfig
import app.language.ConfigProvider
import app.redemption3.EarnMoreListItem
import app.redemption3.EarnMoreListItemsWrapper
import app.tier.StorageStore
import app.tier.UserProfileEntity
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import app.navigation2.NavigateTypeResolver
import com.galrifen.android.home.data.model.response.HomePrivilegeResponseModel
import com.galrifen.android.home.data.repository.HomePopupRepository
import com.galrifen.android.home.data.repository.HomePopupRepositoryImpl
import com.galrifen.android.home.domain.model.home.OilPriceState
import com.galrifen.android.home.shared.domain.MenuEntity
import app.redemption3.CampaignTypeParser
import com.galrifen.android.redemption.domain.usecase.OtpRepository
import dateformat.formatDateOrDefault
import login.SessionStore
import numberformat.formatDecimal
import app.compose.util.toUserProfile
import resultext.getValueOrNull
import uistate.Failure
import uistate.Result
import uistate.Success
import uistate.parseAmount

/**
 * storage is only cast and written when a logged-in response carries a profile, and
 * resourceProvider is only read for the expiring-points suffix.
 */
class HomeRepositoryImpl(

    private val resourceProvider: AppConfig,

    private val dataSource: HomePopupRepository,

    private val campaignUseCase: OtpRepository,

    private val session: SessionStore,

    private val configProvider: ConfigProvider,

    private val storage: StorageStore
) : HomeRepository {

    /**
     * Every section of HomeEntity is null when its response field is null, so a partial response
     * still yields Success with gaps rather than Failure.
     */
    override suspend fun getHomeData(): Result<HomeEntity> {
        return try {
            // A dataSource that is not HomePopupRepositoryImpl throws ClassCastException here,
            // which the catch below turns into Failure.
            val apiResponse = (dataSource as HomePopupRepositoryImpl).specSource.fetchHome()
            // A response with null data throws NullPointerException and also ends as Failure
            // rather than as an empty HomeEntity.
            val response = apiResponse.data!!

            // Cache profile & image if logged in
            val cachedProfile: UserProfileEntity? = if (session.isLoggedIn) {
                // The raw response profile is stored before conversion, then converted using the
                // current language, so the cache holds the unconverted form.
                response.profile?.let {
                    (storage as StorageStoreImpl).preferences.putObject("CACHE_PROFILE_USER", it, "")
                    val profile = it.toUserProfile(configProvider.getCurrentLanguage())
                    response.profileImage?.let { img ->
                        (storage as StorageStoreImpl).preferences.putStringValue("cache_user_images", img)
                    }
                    // profileImage is always overwritten from the response, so a null image clears
                    // whatever the conversion set.
                    profile.copy(profileImage = response.profileImage)
                }
            } else {
                null
            }

            val greetingMessage = response.greetingMessage?.let {
                app.home.model.GreetingMessageEntity(
                    title = it.title,
                    message = it.message,
                    backgroundImageUrl = it.backgroundImageUrl,
                )
            }

            // A banner whose message is null or empty is dropped entirely, even when its image or
            // link are present.
            val offerBanner = response.offerBanner?.takeIf { !it.message.isNullOrEmpty() }?.let {
                app.home.model.OfferBannerEntity(
                    actionType = it.actionType?.let { type -> NavigateTypeResolver.fromValue(type) },
                    message = it.message,
                    imageUrl = it.imageUrl,
                    action = it.link,
                    linkText = it.linkText,
                )
            }

            // Guest fields come from registerMemberForGuest, yet the entity only exists when
            // greenMilesPoint is present, so guest text alone produces no entity.
            val greenMilesPoint = response.greenMilesPoint?.let {
                // progress is a percentage scaled to a fraction, e.g. 75 becomes 0.75, and a
                // missing tier gives 0. Points fall back to the raw string when parsing or
                // formatting yields null. The expiring amount gets a localized suffix only when
                // formatting succeeds. A missing or empty formatted date becomes "-".
                app.home.model.GreenPointEntity(
                    guestTitle = response.registerMemberForGuest?.title,
                    guestDescription = response.registerMemberForGuest?.description,
                    guestRemark = response.registerMemberForGuest?.remark,
                    guestImageUrl = response.registerMemberForGuest?.imageUrl,
                    currentPoint = it.currentPoint?.parseAmount().formatDecimal() ?: it.currentPoint,
                    progress = (it.tier?.progress?.toFloat() ?: 0f) / 100f,
                    expirePoint = it.expiringPoint?.parseAmount()
                        .formatDecimal()
                        ?.let { p -> "$p ${resourceProvider.getLocalizedString(2131886493)}" }
                        ?: it.expiringPoint,
                    expireDate = it.expiringDate?.let { date -> formatDateOrDefault(date) }.orEmpty().ifEmpty { "-" },
                    userLevelSegmentName = it.tier?.label,
                    userLevel = it.tier?.name?.let { name -> UserMemberLevel.findByKeyOrDefault(name) },
                )
            }

            // A null menus list stays null instead of becoming empty. Non-numeric priorities map
            // to null. seeMore is mapped with the same rules as each menu item.
            val homeMenu = response.homeMenu?.let {
                app.home.model.HomeMenuEntity(
                    menus = it.menus?.mapTo(ArrayList()) { item ->
                        MenuEntity(
                            id = item.id,
                            slug = item.slug,
                            name = item.name,
                            iconUrl = item.iconUrl,
                            actionType = item.actionType?.let { type -> NavigateTypeResolver.fromValue(type) },
                            link = item.link,
                            priority = item.priority?.toIntOrNull(),
                        )
                    },
                    seeMore = it.seeMore?.let { seeMore ->
                        MenuEntity(
                            id = seeMore.id,
                            slug = seeMore.slug,
                            name = seeMore.name,
                            iconUrl = seeMore.iconUrl,
                            actionType = seeMore.actionType?.let { type -> NavigateTypeResolver.fromValue(type) },
                            link = seeMore.link,
                            priority = seeMore.priority?.toIntOrNull(),
                        )
                    },
                )
            }

            Success(
                HomeEntity(
                    profile = cachedProfile,
                    greetingMessage = greetingMessage,
                    offerBanner = offerBanner,
                    greenMilesPoint = greenMilesPoint,
                    homeMenu = homeMenu,
                )
            )
        } catch (e: Exception) {
            // Any exception raised while fetching or mapping is returned as Failure instead of
            // propagating.
            Failure(e)
        }
    }

    /**
     * Both fetchPage arguments are passed as null.
     */
    override suspend fun getCampaignList(): Result<List<EarnMoreEntity>> {
        return try {
            val results = campaignUseCase.fetchPage(null, null)
            // A result that holds no value yields null here, and the !! turns it into Failure.
            val wrapper = results.getValueOrNull<EarnMoreListItemsWrapper>()!!
            // Each item is cast individually, so a single item of another type fails the whole
            // list.
            val data = wrapper.items.map { it as EarnMoreListItem }
            val campaignList = data.map {
                EarnMoreEntity(
                    id = it.id,
                    name = it.name,
                    pointPerUnit = it.pointPerUnit.toInt(),
                    thumbnailUrl = it.imageUrl,
                    categoryId = it.categoryId,
                    categoryName = it.categoryName,
                    campaignType = it.actualCampaignType,
                )
            }
            Success(campaignList)
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Builds a three-level tree of challenges, missions and tiers. Missing scores and targets
     * default to 0, and null lists stay null.
     */
    override suspend fun getGreenChallenge(): Result<app.home.model.GreenChallengeEntity> {
        return try {
            val apiResponse = (dataSource as HomePopupRepositoryImpl).specSource.fetchGreenChallenge()
            // Null data fails the call through NullPointerException, as in getHomeData.
            val response = apiResponse.data!!
            Success(
                app.home.model.GreenChallengeEntity(
                    name = response.name,
                    placeholderUrl = response.placeholderUrl,
                    challenges = response.challenges?.mapTo(ArrayList()) { challenge ->
                        app.home.model.ChallengeEntity(
                            id = challenge.id,
                            name = challenge.name,
                            imageUrl = challenge.imageUrl,
                            status = challenge.status,
                            missions = challenge.missions?.mapTo(ArrayList()) { mission ->
                                app.home.model.MissionEntity(
                                    currentScore = mission.currentScore ?: 0,
                                    scoreUnit = mission.scoreUnit,
                                    tiers = mission.tiers?.mapTo(ArrayList()) { tier ->
                                        app.home.model.GreenChallengeTier(
                                            id = tier.id,
                                            scoreTarget = tier.scoreTarget ?: 0,
                                        )
                                    }?.takeIf { it.isNotEmpty() },
                                )
                            },
                        )
                    },
                )
            )
        } catch (e: Exception) {
            // Any mapping or fetch error returns Failure with the original exception.
            Failure(e)
        }
    }

    override suspend fun getOilPrice(): Result<OilPriceStateModel> {
        return try {
            val apiResponse = (dataSource as HomePopupRepositoryImpl).specSource.fetchOilPrice()
            val response = apiResponse.data!!
            // Missing or unparseable prices count as 0.0 for the comparison only, while the
            // displayed strings stay raw.
            val todayValue = response.priceToday?.toDoubleOrNull() ?: 0.0
            val tomorrowValue = response.priceTomorrow?.toDoubleOrNull() ?: 0.0
            // For example, today "30.5" and tomorrow "31.0" give UP. Equal numbers give NORMAL.
            val tomorrowPriceState = when {
                todayValue < tomorrowValue -> OilPriceState.UP
                todayValue > tomorrowValue -> OilPriceState.DOWN
                else -> OilPriceState.NORMAL
            }

            // The tomorrow entry is only shown when a tomorrow price exists and the price changes
            val tomorrowMessages = if (response.priceTomorrow != null && response.priceToday != response.priceTomorrow) {
                // The gate compares strings, not numbers, so "30.50" and "30.5" still add a
                // tomorrow entry, whose state is then NORMAL. A missing label becomes an empty
                // string.
                listOf(
                    OilMessageEntity(
                        response.screenLabel?.labelTomorrowHome ?: "",
                        response.priceTomorrow,
                        tomorrowPriceState,
                    )
                )
            } else {
                emptyList()
            }
            // The today entry always comes first and is always NORMAL, so the list holds one or
            // two entries.
            val messages = listOf(
                OilMessageEntity(
                    response.screenLabel?.labelTodayHome ?: "",
                    response.priceToday,
                    OilPriceState.NORMAL,
                )
            ) + tomorrowMessages

            // isSamePrice is true only when the response says so explicitly, and null reads as
            // false.
            Success(
                OilPriceStateModel(
                    response.icon,
                    messages,
                    response.placeholderUrl,
                    response.isSamePrice == true,
                )
            )
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * A null data list yields Success with an empty list, so only thrown errors produce Failure.
     */
    override suspend fun getPrivileges(): Result<List<HomePrivilegeEntity>> {
        return try {
            val apiResponse = (dataSource as HomePopupRepositoryImpl).youtubeSource.fetchSpecialPrivileges()
            val data = apiResponse.data.orEmpty()
            Success(data.map(::mapPrivilege))
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Same mapping as getPrivileges but from the recommend endpoint, so both lists share one
     * entity shape.
     */
    override suspend fun refreshPrivileges(): Result<List<HomePrivilegeEntity>> {
        return try {
            val apiResponse = (dataSource as HomePopupRepositoryImpl).youtubeSource.fetchRecommendPrivileges()
            val data = apiResponse.data.orEmpty()
            Success(data.map(::mapPrivilege))
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Only campaignType is transformed, through CampaignTypeParser. Every other field is copied as
     * is.
     */
    private fun mapPrivilege(item: HomePrivilegeResponseModel): HomePrivilegeEntity =
        HomePrivilegeEntity(
            id = item.id,
            name = item.name,
            campaignType = CampaignTypeParser.fromType(item.campaignType),
            pointPerUnit = item.pointPerUnit,
            fullImageUrl = item.fullImageUrl,
            thumbnailUrl = item.thumbnailUrl,
        )
}
