/*
 * Converts a special-for-you model into the same row view model that promotions use, always
 * setting the special-4U flag. No title is set, so these rows carry only an image and an expiry
 * date.
 */
package com.garvora.galrifen.page.promotions.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.Special4UModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.PromotionViewModel;

public class Special4UModelConverter extends ModelConverter<Special4UModel, IPromotionViewModel> {

    @Override
    protected IPromotionViewModel onConvert(Special4UModel model, int index) {
        return new PromotionViewModel().image(model.mImage)
                .date(model.getExpire())
                .special4U(true);
    }
}
