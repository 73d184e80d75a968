/*
 * Groups the FAQ screen's contracts: the presenter takes taps by position, the view shows the list
 * and toggles a row, and each item exposes a question and an answer.
 */
package com.garvora.galrifen.page.faq.injection;

import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class FAQContract {

    public interface IPresenter extends IBasePresenter {

        void onFAQClick(int position);
    }

    public interface IView extends IBaseView {

        void initView();

        void showFAQList(List<IFAQViewModel> IFAQViewModels);

        void showFAQDetails(int position);
    }

    public interface IFAQViewModel {

        String question();

        String answer();
    }

}
