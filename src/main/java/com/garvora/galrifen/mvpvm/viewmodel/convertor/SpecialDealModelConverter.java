/*
 * Converts a PromotionCampaignModel into a SpecialDealViewModel. It copies the campaign's ID, name
 * and category name, and passes its full image URL together with the ID through
 * AppUtils.replaceBzbImageUrl.
 */
package com.garvora.galrifen.mvpvm.viewmodel.convertor;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.page.specialdeal.injection.SpecialDealContract;
import com.garvora.galrifen.page.specialdeal.injection.SpecialDealViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class SpecialDealModelConverter
        extends ModelConverter<PromotionCampaignModel, SpecialDealContract.ISpecialDealViewModel> {

    @Override
    protected SpecialDealContract.ISpecialDealViewModel onConvert(PromotionCampaignModel model, int index) {
        // Only the image URL is rewritten, keyed by the campaign ID; the other three values pass
        // through unchanged, and the result does not depend on index.
        return new SpecialDealViewModel(
                model.ID,
                model.Name,
                AppUtils.replaceBzbImageUrl(model.FullImageUrl, model.ID),
                model.CategoryName);
    }
}
