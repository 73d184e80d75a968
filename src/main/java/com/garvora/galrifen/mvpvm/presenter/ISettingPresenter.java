/*
 * Adds a callback that receives the clicked input field's view model to the base callbacks.
 */
package com.garvora.galrifen.mvpvm.presenter;

import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;

public interface ISettingPresenter extends IBasePresenter {

    void onInputFieldClicked(IInputFieldViewModel viewModel);

}
