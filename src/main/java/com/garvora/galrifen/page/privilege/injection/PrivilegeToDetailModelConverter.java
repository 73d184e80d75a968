/*
 * Maps a privilege model to the detail view model by adding the detail text, rendered from HTML,
 * to the image, subject and expiry.
 */
package com.garvora.galrifen.page.privilege.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeDetailViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.PrivilegeDetailViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class PrivilegeToDetailModelConverter extends ModelConverter<PrivilegeModel,
        IPrivilegeDetailViewModel> {

    @Override
    protected IPrivilegeDetailViewModel onConvert(PrivilegeModel model, int i) {
        CharSequence content = AppUtils.fromHtml(model.getDetail());
        // The expiry feeds both the date and the expireDate fields, so the two always hold the
        // same value. The detail is converted from HTML first so its markup shows as formatted
        // text.
        return new PrivilegeDetailViewModel()
                .image(model.mImage)
                .title(model.getSubject())
                .detail(content)
                .date(model.getExpire())
                .expireDate(model.getExpire());
    }

}
