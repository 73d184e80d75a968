/*
 * Maps a promotion model onto the list-row view model. The subject becomes the title, the expiry
 * becomes the shown date, and member-only status sets the special-4U flag that PromotionViewHolder
 * uses to show or hide its special-4U view.
 */
package com.garvora.galrifen.page.promotions.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.PromotionModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.PromotionViewModel;

public class PromotionModelConverter extends ModelConverter<PromotionModel, IPromotionViewModel> {

    @Override
    protected IPromotionViewModel onConvert(PromotionModel model, int index) {
        return new PromotionViewModel().title(model.getSubject())
                .image(model.mImage)
                .date(model.getExpire())
                .special4U(model.isMemberOnly());
    }
}
