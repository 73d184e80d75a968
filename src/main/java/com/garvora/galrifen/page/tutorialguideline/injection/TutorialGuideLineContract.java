/*
 * Declares the guideline screen's view, which shows a list of image resource ids and goes to the
 * welcome page, and its presenter, which handles the close click.
 */
package com.garvora.galrifen.page.tutorialguideline.injection;

import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.ArrayList;

public class TutorialGuideLineContract {
    public interface ITutorialGuideLineView extends IBaseView {
        void showTutorialGuideLine(ArrayList<Integer> images);
        void gotoWelcomePage();
    }

    public interface ITutorialGuideLinePresenter {
        void onCloseClick();
    }
}
