/*
 * Loads three string arrays of emergency numbers from resources, turns each into a list of image
 * view models for the view, and dials the number at the tapped position. The arrays are kept as
 * fields so the click handlers can index them with the positions the view reports.
 */
package com.garvora.galrifen.page.emergency;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.emergency.injection.EmergencyContract;
import com.garvora.galrifen.page.emergency.injection.EmergencyViewModel;

import java.util.ArrayList;

public class EmergencyPresenter<T extends EmergencyContract.IView & ITitleView> extends
        TitlePresenter<T> implements EmergencyContract.IPresenter {

    private String[] mGroupRescue, mGroupPolice, mGroupInformation;

    public EmergencyPresenter(T view) {
        super(view);
        // Runs during construction, so the view must be ready to show lists before the presenter
        // is created.
        init();
    }

    private void init() {
        mGroupRescue = getContext().getResources().getStringArray(R.array.emergency_group_rescue);
        mGroupPolice = getContext().getResources().getStringArray(R.array.emergency_group_police);
        mGroupInformation = getContext().getResources().getStringArray(R.array.emergency_group_information);

        getBaseView().showGroupRescue(convertResourceToViewModel(mGroupRescue));
        getBaseView().showGroupPolice(convertResourceToViewModel(mGroupPolice));
        getBaseView().showGroupInformation(convertResourceToViewModel(mGroupInformation));
    }


    @Override
    public void onGroupRescueClick(int position) {
        // The position must lie within the array, since list items and array entries share the
        // same order.
        getBaseView().gotoDial(mGroupRescue[position]);
    }

    @Override
    public void onGroupPoliceClick(int position) {
        getBaseView().gotoDial(mGroupPolice[position]);
    }

    @Override
    public void onGroupInformationClick(int position) {
        getBaseView().gotoDial(mGroupInformation[position]);
    }

    private ArrayList<EmergencyContract.IViewModel> convertResourceToViewModel(String[] data) {
        ArrayList<EmergencyContract.IViewModel> models = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            String str = data[i];
            // Each entry names a drawable, so an entry s looks up im_emergency_ followed by s, and
            // getIdentifier returns 0 when no such drawable exists.
            int resImageId = getContext().getResources().getIdentifier("im_emergency_" + str,
                    "drawable",
                    getContext().getPackageName());
            models.add(new EmergencyViewModel(resImageId));
        }
        return models;
    }

}//EmergencyPresenter
