/*
 * Declares the view and presenter interfaces for a calculation screen. The presenter receives user
 * input: the entered value, oil price text, the selected oil type and two calculate clicks. The
 * view receives display strings for totals, price and points, an oil type to select, and
 * per-promotion enable flags and titles.
 */
package com.garvora.galrifen.page.calculate.injection;

import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

public class CalculateContract {
    public interface IView extends IBaseView {
        void displayValue(String totalValue);

        void displayOilPrice(String oilPrice);

        void selectedOil(int oilType);

        void displayAllPoint(String point);

        void displayYourGetPoint(String point);

        void enabledPromotion1(boolean promotionId);

        void enabledPromotion2(boolean promotionId);

        void displayPromotion1(String icon, String title);

        void displayPromotion2(String title);
    }

    public interface IPresenter extends IBasePresenter {
        void onValueEnter(String value);

        void onOilPriceChangeEnter(String oilPrice);

        void onOilPriceEnter(String oilPrice);

        void onSelectedOil(int oilType);

        void onCalculateClick();

        void onCalculateGPFClick();
    }
}
