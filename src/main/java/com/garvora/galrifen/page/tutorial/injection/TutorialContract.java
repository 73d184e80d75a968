/*
 * Declares the tutorial screen's contract: the view shows a list of page models and can go to the
 * main page, and the presenter takes close, skip and page clicks.
 */
package com.garvora.galrifen.page.tutorial.injection;

import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.ArrayList;

public class TutorialContract {
    public interface ITutorialModel {

    }

    public interface ITutorialView extends IBaseView {
        void showTutorial(ArrayList<ITutorialViewModel> tutorialViewModels);
        void gotoMainPage();
    }

    public interface ITutorialPresenter {
        void onCloseClick();
        void onSkipClick();
        void onTutorialClick(int position);
    }

    public interface ITutorialViewModel {
        String message();
        String image();
        String title();
        int imageRes();

        /**
         * Each setter returns the model itself so calls can be chained.
         */
        ITutorialViewModel imageRes(int res);
        ITutorialViewModel image(String image);
        ITutorialViewModel message(String message);
        ITutorialViewModel title(String title);
    }
}
