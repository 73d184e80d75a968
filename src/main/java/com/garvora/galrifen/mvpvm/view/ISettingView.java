/*
 * Settings screen contract that adds input-field list display and refresh, either whole or by
 * index, to everything in IBaseView.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;

import java.util.List;

public interface ISettingView extends IBaseView{

    void showInputField(List<IInputFieldViewModel> viewModelList);
    void updateInputField();
    void updateInputFieldAt(int index);
}
