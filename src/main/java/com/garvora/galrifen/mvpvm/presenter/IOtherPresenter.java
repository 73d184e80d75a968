/*
 * Declares one callback that receives the clicked menu item's model rather than its position.
 */
package com.garvora.galrifen.mvpvm.presenter;

import com.garvora.galrifen.mvpvm.model.IOtherMenuModel;

public interface IOtherPresenter {

    void onOtherMenuClicked(IOtherMenuModel model);

}
