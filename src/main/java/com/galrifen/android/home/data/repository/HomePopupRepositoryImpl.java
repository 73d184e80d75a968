/*
 * Keeps four API clients received at construction as public final fields and adds no behaviour of
 * its own.
 */
package com.galrifen.android.home.data.repository;

import app.home.api.HomeApi;
import app.home.api.MainBenefitBannerApi;
import app.home.api.PrivilegeApi;
import app.home.api.PromotionApi;

public final class HomePopupRepositoryImpl implements HomePopupRepository {

    /**
     * The field names do not follow the types: the banner API sits in imageSource, the promotion
     * API in navigateSource and the privilege API in youtubeSource.
     */
    public final HomeApi specSource;
    public final MainBenefitBannerApi imageSource;
    public final PromotionApi navigateSource;
    public final PrivilegeApi youtubeSource;

    public HomePopupRepositoryImpl(HomeApi homeApi, MainBenefitBannerApi mainBenefitBannerApi, PromotionApi promotionApi, PrivilegeApi privilegeApi) {
        this.specSource = homeApi;
        this.imageSource = mainBenefitBannerApi;
        this.navigateSource = promotionApi;
        this.youtubeSource = privilegeApi;
    }
}
