/*
 * Declares registration form callbacks; most report a chosen list position, while date of birth
 * arrives as a long and field clicks pass the field's view model.
 */
package com.garvora.galrifen.mvpvm.presenter;

import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;

public interface IRegisterPresenter {

    void onFoundationChoose(int position);

    void onNameTitleChoose(int position);

    void onDistrictChoose(int position);

    void onAmphurChoose(int position);

    void onProvinceChoose(int position);

    void onIdCardTypeChoose(int position);

    void onMemberCardTypeChoose(int position);

    void onInputFieldClicked(IInputFieldViewModel viewModel);

    void onDateOfBirthChoose(long date);

    void onGenderChoose(int position);

}
