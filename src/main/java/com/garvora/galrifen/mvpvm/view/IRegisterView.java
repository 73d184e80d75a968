/*
 * Registration screen contract that also extends seven list-view interfaces, so an implementer
 * must supply all of their methods as well as the input-field, gender, date-of-birth and success
 * callbacks.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.injection.getlist.view.IAmphurListView;
import com.garvora.galrifen.injection.getlist.view.IDistrictListView;
import com.garvora.galrifen.injection.getlist.view.IFoundationListView;
import com.garvora.galrifen.injection.getlist.view.IIDCardTypeListView;
import com.garvora.galrifen.injection.getlist.view.IMemberTypeListView;
import com.garvora.galrifen.injection.getlist.view.IPrefixListView;
import com.garvora.galrifen.injection.getlist.view.IProvinceListView;
import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;

import java.util.List;

public interface IRegisterView
        extends IMemberTypeListView,
        IIDCardTypeListView,
        IPrefixListView,
        IProvinceListView,
        IAmphurListView,
        IDistrictListView,
        IFoundationListView {

    void showInputField(List<IInputFieldViewModel> viewModelList);
    /**
     * updateInputField takes no index, while updateInputFieldAt targets one position; ISettingView
     * declares the same three signatures, so one class can satisfy both with a single set.
     */
    void updateInputField();
    void updateInputFieldAt(int index);

    void showGenderList(List<String> genderList);

    void showDateOfBirthList(long dob);

    void onRegisterSuccess();
}
