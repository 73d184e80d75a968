/*
 * Maps a privilege model to the list-item view model by copying its image, its subject as the
 * title, and its expiry as the shown date; the index argument is not used.
 */
package com.garvora.galrifen.page.privilege.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.PrivilegeViewModel;

public class PrivilegeModelConverter extends ModelConverter<PrivilegeModel, IPrivilegeViewModel> {

    @Override
    protected IPrivilegeViewModel onConvert(PrivilegeModel model, int i) {
        // The expiry value becomes the date text that PrivilegeViewHolder binds.
        return new PrivilegeViewModel()
                .image(model.mImage)
                .title(model.getSubject())
                .date(model.getExpire());
    }

}
