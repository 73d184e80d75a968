/*
 * Declares the view callbacks the tree presenter drives (full totals, then a later last-CO2
 * update) and an empty presenter marker interface.
 */
package com.garvora.galrifen.page.tree.injection;

import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

public class MyTreeContract {

    public interface IView extends IBaseView {
        void showData(String lastCo2, String toatlCo2, String totalTree, int treeImageRes);
        void showLastCo2Data(String lastCo2);
    }

    public interface IPresenter extends IBasePresenter {

    }
}
