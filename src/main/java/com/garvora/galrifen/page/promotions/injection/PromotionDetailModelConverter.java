/*
 * Turns a promotion detail model into a detail view model. Image, title and both dates are copied
 * as they are.
 */
package com.garvora.galrifen.page.promotions.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.PromotionDetailModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionDetailViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.PromotionDetailViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class PromotionDetailModelConverter extends ModelConverter<PromotionDetailModel, IPromotionDetailViewModel> {

    @Override
    protected IPromotionDetailViewModel onConvert(PromotionDetailModel model, int index) {
        String detail = model.getDetail();
        String date = model.getDate();
        String expireDate = model.getExpireDate();
        // The detail text holds HTML markup, so it is converted to a styled CharSequence here; the
        // view model's detail setter takes that form instead of the raw string.
        CharSequence htmlDetail = AppUtils.fromHtml(detail);
        return new PromotionDetailViewModel().image(model.mImage)
        .title(model.getTitle())
        .detail(htmlDetail)
        .date(date)
        .expireDate(expireDate);
    }
}
