/*
 * Fetches the campaign list through GetCampaignListApiRequest and passes the result to the
 * listener held by the base class, tagged with TAG. request() builds a new request each time from
 * one builder that is kept across calls. onApiResponse() sorts the returned campaigns with
 * PromotionCampaignModelComparatorById, drops those named "Coming Soon", and reports success,
 * not-found or failure. A listener has to be set before a response arrives, because every branch
 * calls it without a null check.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GetCampaignListApiRequest;
import com.garvora.galrifen.comparator.PromotionCampaignModelComparatorById;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

public class CampaignList1ModelManager extends IBaseModelManager implements IApiRequest.OnApiResponseListener {

    private static final String TAG = "CampaignList1ModelManager";
    private GetCampaignListApiRequest.Builder  mBuilder;
    private GetCampaignListApiRequest          mRequest;

    public CampaignList1ModelManager(Context context) {
        super(context);
    }

    @Override
    public boolean isSource(String id) {
        // Compares the id with TAG, ignoring case; TAG is also the id passed in every listener
        // callback from this manager.
        return TAG.equalsIgnoreCase(id);
    }

    @Override
    public void request() {
        // The builder is created once, with this manager as its response listener, and reused;
        // mRequest always refers to the newest request.
        if(mBuilder == null) {
            mBuilder = new GetCampaignListApiRequest.Builder(getContext())
                    .setOnApiResponseListener(this);
        }
        mRequest = mBuilder.build();
        mRequest.request();
    }

    @Override
    public void stopRequest() {
        if(mRequest != null) {
            mRequest.stopRequest();
        }
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Cleared on any response, so a later stopRequest() does nothing for a request that has
        // already answered.
        mRequest = null;
        if(response.isSuccess()) {
            Vector<PromotionCampaignModel> tmpModels = response.getDatas();
            if (tmpModels != null && tmpModels.size() > 0) {
                ArrayList<PromotionCampaignModel> models = new ArrayList<>(tmpModels);
                // Sorting comes before filtering, so the filtered list keeps the id order.
                Collections.sort(models, new PromotionCampaignModelComparatorById());
                models = removeComingSoon(models);
                getOnModelManagerListener().onModelSuccess(TAG, models);
            } else {
                getOnModelManagerListener().onModelNotFound(TAG);
            }
        } else {
            getOnModelManagerListener().onModelFail(TAG, response.getErrorCode(), response.getError());
        }
    }

    /**
     * Returns a new list and leaves the input untouched; an item is dropped only when its Name
     * equals "Coming Soon" ignoring case, so "coming soon" is removed but "Coming Soon!" is kept.
     */
    public static ArrayList<PromotionCampaignModel> removeComingSoon(ArrayList<PromotionCampaignModel> models) {
        ArrayList<PromotionCampaignModel> newList = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            PromotionCampaignModel model = models.get(i);
            if (!model.Name.equalsIgnoreCase("Coming Soon")) {
                newList.add(model);
            }
        }
        return newList;
    }
}
