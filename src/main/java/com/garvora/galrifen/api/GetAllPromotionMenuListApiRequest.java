/*
 * Chains two promotion menu requests and reports their combined items to a listener. request
 * resets the list and starts the first request. That request's reply, successful or not, triggers
 * the second, whose items are appended to whatever the first produced before the listener is
 * called. The request objects are created once and reused on later calls, and stop cancels them
 * but leaves them and their listener in place.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.mvpvm.model.PromotionMenuModel;

import java.util.ArrayList;
import java.util.Vector;

public class GetAllPromotionMenuListApiRequest implements IApiRequest.OnApiResponseListener {

    private Context mContext;

    private GetPromotionMenuListApiRequest mGetCampaignListRequest;
    private GetPromotionMenu2ListApiRequest mGetCampaign2ListRequest;

    private OnPromotionMenuResponseListener mOnDataResponseListener;

    private ArrayList<PromotionMenuModel> mPromotionMenuList;

    public GetAllPromotionMenuListApiRequest(Context context) {
        this.mContext = context;
    }

    public void request() {
        this.mPromotionMenuList = new ArrayList<PromotionMenuModel>();
        loadCampaignMenuList();
    }

    public void stop() {
        if (mGetCampaignListRequest != null) {
            // The request objects stay assigned after stop, so a later call to request reuses and
            // restarts them.
            mGetCampaignListRequest.stopRequest();
        }
        if (mGetCampaign2ListRequest != null) {
            mGetCampaign2ListRequest.stopRequest();
        }
    }

    public void setOnPromotionMenuResponseListener(OnPromotionMenuResponseListener l) {
        this.mOnDataResponseListener = l;
    }

    private void loadCampaignMenuList() {
        // Because creation is lazy, the listener is attached only once for each request object.
        if (mGetCampaignListRequest == null) {
            mGetCampaignListRequest = new GetPromotionMenuListApiRequest(mContext);
            mGetCampaignListRequest.setOnApiResponseListener(this);
        }
        mGetCampaignListRequest.request();
    }

    private void loadCampaignMenu2List() {
        if (mGetCampaign2ListRequest == null) {
            mGetCampaign2ListRequest = new GetPromotionMenu2ListApiRequest(mContext);
            mGetCampaign2ListRequest.setOnApiResponseListener(this);
        }
        mGetCampaign2ListRequest.request();
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        if (response.isSource(GetPromotionMenuListApiRequest.TAG)) {
            if (response.isSuccess()) {
                Vector datas = response.getDatas();
                if (datas != null && datas.size() != 0) {
                    // A non-empty first reply replaces the list. An empty or failed reply leaves
                    // the empty list from request, so the second reply alone fills it.
                    mPromotionMenuList = new ArrayList<PromotionMenuModel>(datas);
                    loadCampaignMenu2List();
                } else {
                    loadCampaignMenu2List();
                }
            } else {
                loadCampaignMenu2List();
            }
        } else if (response.isSource(GetPromotionMenu2ListApiRequest.TAG)) {
            if (response.isSuccess()) {
                Vector datas = response.getDatas();
                if (datas != null && datas.size() != 0) {
                    // No sorting or type marking happens here: items keep the order each reply
                    // delivered them, first list then second.
                    mPromotionMenuList.addAll(datas);
                    if (mOnDataResponseListener != null) {
                        mOnDataResponseListener.onPromotionMenuResponse(mPromotionMenuList);
                    }
                } else {
                    if (mOnDataResponseListener != null) {
                        mOnDataResponseListener.onPromotionMenuResponse(mPromotionMenuList);
                    }
                }
            } else {
                if (mOnDataResponseListener != null) {
                    // Failure is reported only when the second request fails.
                    mOnDataResponseListener.onPromotionMenuFail();
                }
            }
        }
    }

    public interface OnPromotionMenuResponseListener {
        void onPromotionMenuResponse(ArrayList<PromotionMenuModel> campaignModelList);
        void onPromotionMenuFail();
    }

}
