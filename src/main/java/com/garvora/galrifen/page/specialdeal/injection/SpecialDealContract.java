/*
 * Groups the interfaces shared by the special deal screen: the view calls that show or navigate,
 * the presenter's click entry point, and the read-only row data that both the adapter and the view
 * holder read.
 */
package com.garvora.galrifen.page.specialdeal.injection;

import com.garvora.galrifen.mvpvm.model.PromotionModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class SpecialDealContract {
    public interface IView extends IBaseView {

        void showPromotionList(List<ISpecialDealViewModel> models);

        void hideTitleView();

        void gotoGalrifenDetail(PromotionModel model);

        void gotoSpecialDealDetail(String name);
    }

    public interface IPresenter extends IBasePresenter {
        /**
         * Receives a row index rather than a model, so the presenter resolves the clicked item
         * from its own list.
         */
        void onPromotionClick(int position);
    }

    /**
     * Getter-only interface, so adapters and view holders can read row data without changing it.
     */
    public interface ISpecialDealViewModel {
        String image();

        String name();

        long date();

        String description();

        String categoryName();

        long id();
    }
}
