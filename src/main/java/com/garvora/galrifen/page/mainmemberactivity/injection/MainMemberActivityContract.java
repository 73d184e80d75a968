/*
 * Pairs the two screens the member-activity view can show with the two clicks its presenter
 * receives.
 */
package com.garvora.galrifen.page.mainmemberactivity.injection;

import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.ITitleView;

public class MainMemberActivityContract {
    public interface IView extends IBaseView ,ITitleView{
        void showMemberActivityNews();
        void showMemberActivityRegister();
    }

    public interface IPresenter extends IBasePresenter {
        void onMemberActivityNewsClick();
        void onMemberActivityRegisterClick();
    }
}
