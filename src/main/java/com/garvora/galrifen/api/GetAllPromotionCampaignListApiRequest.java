/*
 * Loads two promotion campaign lists one after the other and hands the merged list to a listener.
 * request resets the shared list and starts the first fetch. onApiResponse receives both replies,
 * tells them apart by source tag, and starts the second fetch whatever the first returned. It then
 * merges the lists and reports the result. Items from the first list are marked type 0 and items
 * from the second type 1, and each group is sorted by the id comparator before merging, so the
 * first group stays ahead of the second.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.comparator.PromotionCampaignModelComparatorById;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.injection.CampaignList1ModelManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

public class GetAllPromotionCampaignListApiRequest implements IApiRequest.OnApiResponseListener {

    private Context mContext;

    private GetCampaignListApiRequest mGetCampaignListRequest;
    private GetCampaign2ListApiRequest mGetCampaign2ListRequest;

    private OnDataResponseListener mOnDataResponseListener;

    private ArrayList<PromotionCampaignModel> mCampaignList;

    public GetAllPromotionCampaignListApiRequest(Context context) {
        this.mContext = context;
    }

    public void request() {
        // The list is reset so a repeated request keeps nothing from an earlier run. If the first
        // list is empty or fails, the second list is appended to this empty list.
        this.mCampaignList = new ArrayList<PromotionCampaignModel>();
        loadCampaignList();
    }

    public void setOnDataResponseListener(OnDataResponseListener l) {
        this.mOnDataResponseListener = l;
    }

    private void loadCampaignList() {
        mGetCampaignListRequest = new GetCampaignListApiRequest.Builder(mContext)
                .setOnApiResponseListener(this)
                .build();
        mGetCampaignListRequest.request();
    }

    private void loadCampaign2List() {
        mGetCampaign2ListRequest = new GetCampaign2ListApiRequest.Builder(mContext)
                .setOnApiResponseListener(this)
                .build();
        mGetCampaign2ListRequest.request();
    }

    public void stop() {
        if (mGetCampaignListRequest != null) {
            // The listener is cleared before stopping so this object is detached from the old
            // request before it is discarded.
            mGetCampaignListRequest.setOnApiResponseListener(null);
            mGetCampaignListRequest.stopRequest();
            mGetCampaignListRequest = null;
        }
        if (mGetCampaign2ListRequest != null) {
            mGetCampaign2ListRequest.setOnApiResponseListener(null);
            mGetCampaign2ListRequest.stopRequest();
            mGetCampaign2ListRequest = null;
        }
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        if (response.isSource(GetCampaignListApiRequest.TAG)) {
            if (response.isSuccess()) {
                Vector datas = response.getDatas();
                if (datas != null && datas.size() != 0) {
                    // The first list replaces the collection rather than adding to it. The copy
                    // from the raw Vector is unchecked, so every element must be a
                    // PromotionCampaignModel, or setType below fails with a ClassCastException.
                    mCampaignList = new ArrayList<PromotionCampaignModel>(datas);
                    for (int i = 0; i < mCampaignList.size(); i++) {
                        mCampaignList.get(i).setType(0);
                    }
                    Collections.sort(mCampaignList, new PromotionCampaignModelComparatorById());
                    loadCampaign2List();
                } else {
                    loadCampaign2List();
                }
            } else {
                loadCampaign2List();
            }
        } else if (response.isSource(GetCampaign2ListApiRequest.TAG)) {
            if (response.isSuccess()) {
                Vector datas = response.getDatas();
                if (datas != null && datas.size() != 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        ((PromotionCampaignModel) datas.get(i)).setType(1);
                    }
                    Collections.sort(datas, new PromotionCampaignModelComparatorById());
                    mCampaignList.addAll(datas);
                    // Filtering runs on the merged, already sorted list, and its result replaces
                    // the field.
                    mCampaignList = CampaignList1ModelManager.removeComingSoon(mCampaignList);
                    if (mOnDataResponseListener != null) {
                        mOnDataResponseListener.onDataResponse(mCampaignList);
                    }
                } else {
                    // An empty second list still reports success, with whatever the first list
                    // gave, which may be empty.
                    if (mOnDataResponseListener != null) {
                        mOnDataResponseListener.onDataResponse(mCampaignList);
                    }
                }
            } else {
                if (mOnDataResponseListener != null) {
                    // Only a failed second request reports failure; a failed first request is
                    // absorbed above.
                    mOnDataResponseListener.onDataFail();
                }
            }
        }
    }

    public interface OnDataResponseListener {
        void onDataResponse(ArrayList<PromotionCampaignModel> campaignModelList);
        void onDataFail();
    }

}
