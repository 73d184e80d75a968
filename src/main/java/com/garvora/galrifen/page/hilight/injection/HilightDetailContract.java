/*
 * Defines the contract for a highlight detail screen: the view is handed a read-only view model
 * that holds image, title, detail and date strings.
 */
package com.garvora.galrifen.page.hilight.injection;

import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

public class HilightDetailContract {
    public interface IPresenter extends IBasePresenter {

    }

    public interface IView extends IBaseView {
        public void showHilightDetail(IViewModel model);
    }

    public interface IViewModel {
        public String image();

        public String title();

        public String detail();

        public String date();
    }
}
