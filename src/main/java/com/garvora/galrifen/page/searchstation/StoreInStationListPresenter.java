/*
 * Loads the store list as soon as it is built and keeps the raw models so that a clicked row index
 * can be turned back into a store. Converted view models go to the view for display, and failures
 * become an alert.
 */
package com.garvora.galrifen.page.searchstation;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GetStoreRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.presenter.IStoreInStationListPresenter;
import com.garvora.galrifen.mvpvm.view.IStoreInStationListView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.searchstation.injection.StoreModelConverter;

import java.util.Vector;

public class StoreInStationListPresenter<T extends ITitleView & IStoreInStationListView>
        extends TitlePresenter<T> implements IStoreInStationListPresenter, IApiRequest.OnApiResponseListener {
    /**
     * Null until the request succeeds; row indexes point into this Vector, which relies on
     * StoreModelConverter keeping its order.
     */
    private Vector<StoreModel> mStoreModels;

    public StoreInStationListPresenter(T view) {
        super(view);

        // Called from the constructor, so loading begins as soon as the presenter exists.
        loadStoreList();
    }

    private void loadStoreList() {
        GetStoreRequest request = new GetStoreRequest(getContext());
        request.setOnApiResponseListener(this);
        // Cancelling the progress dialog is handed to a listener built around the request.
        showProgress().setOnCancelListener(new OnCancelApiListener(request));
        request.request();
    }

    @Override
    public void onStoreClicked(int index) {
        getBaseView().chooseStore(mStoreModels.get(index));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onApiResponse(IApiResponse response) {
        // Only responses tagged as this store request are handled, and progress is hidden on both
        // success and failure.
        if (response.isSource(GetStoreRequest.TAG)) {
            hideProgress();
            if (response.isSuccess()) {
                mStoreModels = response.getDatas();
                getBaseView().showStoreList(new StoreModelConverter().convert(mStoreModels));
            } else {
                showAlert(response.getError());
            }
        }
    }
}
