/*
 * Loads the promotion list for the promotions screen and drives its tabs, clicks and login
 * results. The constructor builds both request builders with itself as listener and immediately
 * loads the All tab. Responses come back through onApiResponse, which tells the two requests apart
 * by source tag. It sorts the models, converts them to view models, caches both lists and hands
 * the view list to the view. Clicks index the cached model list of the tab held in mTab.
 */
package com.garvora.galrifen.page.promotions;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetPromotionRequest;
import com.garvora.galrifen.api.GetSpecial4URequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.mvpvm.model.BaseDetailContentModel;
import com.garvora.galrifen.mvpvm.model.ISequenceModel;
import com.garvora.galrifen.mvpvm.model.PromotionModel;
import com.garvora.galrifen.mvpvm.model.Special4UModel;
import com.garvora.galrifen.mvpvm.presenter.IPromotionPresenter;
import com.garvora.galrifen.mvpvm.view.IPromotionView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionViewModel;
import com.garvora.galrifen.notification.NotificationManager;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.promotions.injection.PromotionModelConverter;
import com.garvora.galrifen.page.promotions.injection.Special4UModelConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PromotionPresenter<T extends ITitleView & IPromotionView> extends TitlePresenter<T>
            implements IPromotionPresenter, IApiRequest.OnApiResponseListener {

    private static final int TAB_ALL = 0;
    private static final int TAB_SPECIAL4U = 1;

    /**
     * Sent with the login request from onLoginClicked; onLoginSuccess acts only on the two MODE
     * codes below.
     */
    private static final int REQUEST_LOGIN_CODE = 1092;
    private static final int MODE_TAB_SPECIAL_4_U = 0;
    private static final int MODE_PROMOTION_CLICKED = 1;

    private List<PromotionModel> mPromotionList;
    private List<Special4UModel> mSpecial4UList;

    private List<IPromotionViewModel> mPromotionViewList;
    private List<IPromotionViewModel> mSpecial4UViewList;

    private PromotionModel mPromotionModel;
    /**
     * Selects which model list onPromotionClicked indexes; only onTabAllClicked sets it in this
     * class, to TAB_ALL.
     */
    private int mTab = TAB_ALL;

    private GetPromotionRequest.Builder mBuilder;
    private GetSpecial4URequest.Builder mSpecial4UBuilder;

    public PromotionPresenter(T baseView) {
        super(baseView);

        mBuilder = new GetPromotionRequest.Builder(getContext())
                .setOnApiResponseListener(this);
        mSpecial4UBuilder = new GetSpecial4URequest.Builder(getContext())
                .setOnApiResponseListener(this);

        onTabAllClicked();
    }

    @Override
    public void onTabAllClicked() {
        mTab = TAB_ALL;
        // A null view list means the promotions were never loaded successfully; after that the
        // cached list is shown without a new request.
        if (mPromotionViewList == null) {
            GetPromotionRequest request = mBuilder.build();
            registerApiRequest(request);
            // The progress dialog gets a cancel listener that holds the request.
            showProgress().setOnCancelListener(new OnCancelApiListener(request));
            request.request();
        } else {
            getBaseView().showPromotions(mPromotionViewList);
        }
    }

    @Override
    public void onTabSpecial4UClicked() {
        // Special 4 U only shows an alert and moves the tab back to All without reporting a click.
        showAlert(R.string.promotions_string_special_4_coming_soon);
        getBaseView().selectTab(TAB_ALL, false);
    }

    @Override
    public void onPromotionClicked(int position) {
        BaseDetailContentModel model;
        if (mTab == TAB_ALL) {
            // The position indexes the rearranged model list, which is the list the shown view
            // list was converted from.
            model = mPromotionList.get(position);
        } else {
            model = mSpecial4UList.get(position);
        }
        getBaseView().gotoPromotionDetail(model);
    }

    @Override
    public void onLoginClicked() {
        getBaseView().gotoFirstPage(REQUEST_LOGIN_CODE);
    }

    @Override
    public void onNotiClicked() {
        // Resets the notification value to 0 before opening the notification page.
        NotificationManager.getInstance().setValue(0);
        getBaseView().gotoNotiPage();
    }

    @Override
    public void onProfileClicked() {
        getBaseView().gotoProfilePage();
    }

    @Override
    public void onLoginSuccess(int requestCode) {
        switch (requestCode) {
            case MODE_TAB_SPECIAL_4_U: {
                getBaseView().selectTab(TAB_SPECIAL4U, true);
                break;
            }
            case MODE_PROMOTION_CLICKED: {
                getBaseView().gotoPromotionDetail(mPromotionModel);
                break;
            }
        }
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        if (response.isSource(GetPromotionRequest.TAG)) {
            hideProgress();
            // Only the promotion branch unregisters the request; the Special 4 U branch below only
            // hides the progress.
            unregisterApiRequest();
            if (response.isSuccess()) {
                mPromotionList = response.getDatas();

                // The sorted list is stored, so clicks index the same order the view list is built
                // from.
                mPromotionList = reArrange(mPromotionList);
                mPromotionViewList = new PromotionModelConverter().convert(mPromotionList);

                // A null conversion is replaced by an empty list so it is cached and not reloaded;
                // a failed response leaves the cache null, so the next All tab tap retries.
                if (mPromotionViewList == null) {
                    mPromotionViewList = new ArrayList<>();
                }

                getBaseView().showPromotions(mPromotionViewList);
            } else {
                showAlert(response.getError());
            }
        } else if (response.isSource(GetSpecial4URequest.TAG)) {
            hideProgress();
            if (response.isSuccess()) {
                mSpecial4UList = response.getDatas();

                mSpecial4UList = reArrange(mSpecial4UList);
                mSpecial4UViewList = new Special4UModelConverter().convert(mSpecial4UList);

                if (mSpecial4UViewList == null) {
                    mSpecial4UViewList = new ArrayList<>();
                }

                getBaseView().showPromotions(mSpecial4UViewList);
            } else {
                showAlert(response.getError());
            }
        }
    }

    // Items with a sequence number come first in ascending order, the rest follow newest first.
    private <T extends ISequenceModel> List<T> reArrange(List<T> models) {
        // Null or empty input is returned as the same object.
        if (models == null || models.size() == 0) return models;

        List<T> modelSequence = new ArrayList<>();
        List<T> model = new ArrayList<>();

        for (T sequence :
                models) {
            // A sequence number of -1 marks an item without a set position.
            if (sequence.sequenceNumber() != -1) {
                modelSequence.add(sequence);
            } else {
                model.add(sequence);
            }
        }

        // Sorts ascending by sequence; Collections.sort is stable, so equal numbers keep their
        // input order. Example: sequences 3, -1 (date 100), 1, -1 (date 200) come out as 1, 3,
        // then date 200, date 100.
        Collections.sort(modelSequence, new Comparator<T>() {
            @Override
            public int compare(T object1, T object2) {
                int no1 = object1.sequenceNumber();
                int no2 = object2.sequenceNumber();
                if (no1 < no2) {
                    return -1;
                }
                if (no1 > no2) {
                    return 1;
                }
                return 0;
            }
        });

        // Sorts newest first by publicDate.
        Collections.sort(model, new Comparator<T>() {
            @Override
            public int compare(T object1, T object2) {
                long no1 = object1.publicDate();
                long no2 = object2.publicDate();
                if (no1 > no2) {
                    return -1;
                }
                if (no1 < no2) {
                    return 1;
                }
                return 0;
            }
        });

        // A new list is built, so the input list is not reordered.
        List<T> newModels = new ArrayList<>();
        newModels.addAll(modelSequence);
        newModels.addAll(model);

        return newModels;
    }
}
