/*
 * Fetches the promotion menu through GetAllPromotionMenuListApiRequest, keeps the returned menus
 * with their subcategories, and forwards the result to one caller-supplied listener. On each
 * successful response it rebuilds a list of ids whose menu names appear in
 * PromotionFilterManager's removeCateInPointCal model, so that singleton must exist before a
 * response arrives. isMatchId() and getRemoveId() answer from the last response kept.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;

import com.garvora.galrifen.api.GetAllPromotionMenuListApiRequest;
import com.garvora.galrifen.mvpvm.model.PromotionMenuModel;
import com.garvora.galrifen.mvpvm.model.RemoveCateInPointCalModel;

import java.util.ArrayList;
import java.util.List;

public class PromotionMenuManager implements GetAllPromotionMenuListApiRequest.OnPromotionMenuResponseListener {

    private static PromotionMenuManager                                             self;
    private List<PromotionMenuModel>                                                mPromotionMenuModels;
    private GetAllPromotionMenuListApiRequest                                       mRequest;
    private GetAllPromotionMenuListApiRequest.OnPromotionMenuResponseListener mListener;
    private List<Long> mIds;
    public static void newInstance(Context context) {
        self = new PromotionMenuManager(context);
    }
    public static PromotionMenuManager getInstance() {
        return self;
    }

    private Context mContext;

    private PromotionMenuManager(Context context) {
        mContext = context;
    }

    /**
     * Each call replaces the listener and starts a new request in mRequest; stop() is how the
     * current one is detached and cancelled.
     */
    public void load(GetAllPromotionMenuListApiRequest.OnPromotionMenuResponseListener listener) {
        mListener = listener;
        mRequest = new GetAllPromotionMenuListApiRequest(mContext);
        mRequest.setOnPromotionMenuResponseListener(this);
        mRequest.request();
    }

    /**
     * After stop(), the menus and ids from the last response are kept, and load() must be called
     * again for new data.
     */
    public void stop() {
        if(mRequest != null) {
            mRequest.setOnPromotionMenuResponseListener(null);
            mRequest.stop();
            mRequest = null;
        }
    }

    public boolean isMatchId(long id) {
        // False until a successful response has been received; the ids cover each matching menu
        // and all of its direct subcategories.
        return mIds != null ? mIds.contains(id) : false;
    }

    /**
     * A menu matches when its name occurs anywhere in inputString; for example, "Food, Drink"
     * matches menus named "Food" and "Drink" and adds each menu id followed by its direct
     * subcategory ids, one level deep. With no menu data the result is an empty list.
     */
    public List<Long> getRemoveId(String inputString) {
        List<Long> result = new ArrayList<>();
        if(mPromotionMenuModels != null) {
            result = new ArrayList<>();
            for (int i = 0; i < mPromotionMenuModels.size(); i++) {
                PromotionMenuModel menuModel = mPromotionMenuModels.get(i);
                if(inputString.contains(menuModel.name)) {
                    result.add(menuModel.id);
                    if(menuModel.subcats != null && menuModel.subcats.size() != 0) {
                        for (int j = 0; j < menuModel.subcats.size(); j++) {
                            result.add(menuModel.subcats.get(j).id);
                        }
                    }
                }
            }
        }
        return result;
    }



    /**
     * Uses the same matching as getRemoveId(), but against the matchCate string of the
     * point-calculation removal model, and stores the result for isMatchId(); with no menu data
     * mIds becomes null.
     */
    private void initId() {
        if(mPromotionMenuModels != null) {
            mIds = new ArrayList<>();
            RemoveCateInPointCalModel model = PromotionFilterManager.getInstance().getRemoveCateInPointModel();
            for (int i = 0; i < mPromotionMenuModels.size(); i++) {
                PromotionMenuModel menuModel = mPromotionMenuModels.get(i);
                if (model.matchCate.contains(menuModel.name)) {
                    mIds.add(menuModel.id);
                    if (menuModel.subcats != null && menuModel.subcats.size() != 0) {
                        for (int j = 0; j < menuModel.subcats.size(); j++) {
                            PromotionMenuModel subcat = menuModel.subcats.get(j);
                            mIds.add(subcat.id);
                        }
                    }
                }
            }
        } else {
            mIds = null;
        }
    }

    @Override
    public void onPromotionMenuResponse(ArrayList<PromotionMenuModel> models) {
        // The list is stored before initId() so the id list reflects this response, and the
        // listener receives the same list.
        mPromotionMenuModels = models;
        initId();
        if(mListener != null) {
            mListener.onPromotionMenuResponse(models);
        }
    }

    @Override
    public void onPromotionMenuFail() {
        if(mListener != null) {
            mListener.onPromotionMenuFail();
        }
    }
}
