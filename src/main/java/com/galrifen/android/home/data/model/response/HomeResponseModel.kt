/*
 * Gson reads the whole home-screen JSON payload into one object, and each section maps to its own
 * nested response model.
 */
package com.galrifen.android.home.data.model.response

import com.galrifen.android.account.data.model.response.profile.UserProfileResponse
import com.google.gson.annotations.SerializedName

/**
 * Each section defaults to null, so an omitted key leaves it null; highlightBanners is the only
 * list and may be null or empty.
 */
data class HomeResponseModel(
    @SerializedName("profile") val profile: UserProfileResponse? = null,
    @SerializedName("profileImage") val profileImage: String? = null,
    @SerializedName("greetingMessage") val greetingMessage: GreetingMessageResponseModel? = null,
    @SerializedName("offerBanner") val offerBanner: OfferBannerResponseModel? = null,
    @SerializedName("greenMilesPoint") val greenMilesPoint: GreenPointResponseModel? = null,
    @SerializedName("homeMenu") val homeMenu: HomeMenuResponseModel? = null,
    @SerializedName("highlightBanners") val highlightBanners: List<HighlightBannerResponseModel>? = null,
    @SerializedName("registerMemberForGuest") val registerMemberForGuest: RegisterMemberForGuestResponseModel? = null
)
