/*
 * Turns a privilege category model into a tab view model that carries its id, its subject rendered
 * from HTML as the title, and a selected flag.
 */
package com.garvora.galrifen.page.privilege.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.PrivilegeCategoryModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeTabViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.PrivilegeTabViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class PrivilegeCategoryModelConverter extends ModelConverter<PrivilegeCategoryModel,
        IPrivilegeTabViewModel> {

    @Override
    protected IPrivilegeTabViewModel onConvert(PrivilegeCategoryModel model, int index) {
        String sub = model.getSubject();
        // Only the entry converted with index 0 starts selected, so it is the tab highlighted
        // first. The subject goes through AppUtils.fromHtml so any markup is rendered rather than
        // shown raw.
        return new PrivilegeTabViewModel()
                .id(model.mId)
                .title(AppUtils.fromHtml(sub))
                .select(0 == index);
    }

}
