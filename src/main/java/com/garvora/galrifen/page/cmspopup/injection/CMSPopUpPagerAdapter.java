/*
 * Supplies one CMSSubPopupFragment page per campaign in the list it is given, and keeps that list
 * by reference.
 */
package com.garvora.galrifen.page.cmspopup.injection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.garvora.galrifen.mvpvm.model.CMSCampaignModel;
import com.garvora.galrifen.page.cmspopup.CMSSubPopupFragment;

import java.util.ArrayList;

public class CMSPopUpPagerAdapter extends FragmentStatePagerAdapter {

    private Gson mGson = new Gson();
    private ArrayList<CMSCampaignModel> mData;

    public CMSPopUpPagerAdapter(FragmentManager fragmentManager, ArrayList<CMSCampaignModel> data) {
        // With this behavior only the page currently shown reaches the resumed state; the others
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mData = data;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page receives its position and its campaign serialised to JSON, so the page can
        // rebuild the model from a string.
        String cmsCampaignJson = mGson.toJson(mData.get(position));
        return CMSSubPopupFragment.newInstance(position, cmsCampaignJson);
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
