/*
 * Defines the view, presenter and item model interfaces that tie the emergency screen together:
 * the presenter feeds three groups to the view, the view reports taps by position, and the
 * presenter asks the view to dial.
 */
package com.garvora.galrifen.page.emergency.injection;

import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.ArrayList;

public class EmergencyContract {

    public interface IViewModel {
        int resImage();
    }

    public interface IView extends IBaseView {

        void showGroupRescue(ArrayList<IViewModel> data);

        void showGroupPolice(ArrayList<IViewModel> data);

        void showGroupInformation(ArrayList<IViewModel> data);

        void gotoDial(String phoneNumber);

    }

    public interface IPresenter extends IBasePresenter {

        void onGroupRescueClick(int position);

        void onGroupPoliceClick(int position);

        void onGroupInformationClick(int position);

    }

}
