/*
 * Maps the member info model to the profile header view model: name, card number, member class and
 * point total.
 */
package com.garvora.galrifen.page.profile.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IProfileViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.ProfileViewModel;

public class ProfileModelConverter extends ModelConverter<MemberInfoModel, IProfileViewModel> {

    @Override
    protected IProfileViewModel onConvert(MemberInfoModel item, int index) {
        IProfileViewModel vm = new ProfileViewModel()
                .image("")
                .name(item.getName())
                .memberNo(item.MembershipCardNumber)
                .memberClass(item.MemberClass)
                .remainingScore(Integer.parseInt(item.TotalPoints));
        return vm;
    }

}
