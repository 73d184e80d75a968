/*
 * Declares the view and presenter interfaces for the promotions page: the view can show your
 * promotions or all promotions and hide its title, and the presenter takes the two matching
 * clicks.
 */
package com.garvora.galrifen.page.mainpromotions.injection;

import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.ITitleView;

public class MainPromotionContract {
    public interface IView extends IBaseView,ITitleView{
        void showYourPromotion();
        void showAllPromotion();
        boolean isShowYourPromotionFirst();
        void hideTitleView();
    }

    public interface IPresenter extends IBasePresenter{
        void onYourPromotionClick();
        void onAllPromotionClick();
    }
}
