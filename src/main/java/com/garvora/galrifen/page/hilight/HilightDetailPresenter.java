/*
 * Loads one promotion's detail for the given id and turns the first returned record into a view
 * model for the detail view. The request starts from the constructor, so progress is shown as soon
 * as the presenter exists. onApiResponse hides progress, then shows the detail, a "No data" alert
 * when the result is empty, or the request's error.
 */
package com.garvora.galrifen.page.hilight;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GetPromotionDetailApiRequest;
import com.garvora.galrifen.mvpvm.model.CampaignDetailModel;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.hilight.injection.HilightDetailContract;
import com.garvora.galrifen.page.hilight.injection.PromotionDetailViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class HilightDetailPresenter
        <T extends HilightDetailContract.IView & ITitleView>
        extends TitlePresenter<T> implements HilightDetailContract.IPresenter, IApiRequest.OnApiResponseListener {

    private String mId;

    public HilightDetailPresenter(T baseView, String id) {
        super(baseView);
        mId = id;

        // Because the request starts inside the constructor, the id must be known before the
        // presenter is created; the fragment supplies it from its arguments.
        loadData();
    }

    private void loadData() {
        getBaseView().showProgress();
        GetPromotionDetailApiRequest.Builder builder = new GetPromotionDetailApiRequest.Builder(getContext());
        builder.setOnApiResponseListener(this);
        builder.id(mId).build().request();
    }

    @Override
    public void onApiResponse(IApiResponse iApiResponse) {
        // Progress is hidden for every response, whether it succeeds or fails.
        getBaseView().hideProgress();
        if (iApiResponse.isSuccess()) {
            // Only the first record is used; any further records are ignored.
            if (iApiResponse.getDatas().size() != 0) {
                CampaignDetailModel model = (CampaignDetailModel) iApiResponse.getDatas().get(0);
                PromotionDetailViewModel viewModel = new PromotionDetailViewModel();
                viewModel.setDetail(model.Detail);
                viewModel.setTitle(model.Name);
                // The image address is rewritten by AppUtils from FullImageUrl together with the
                // record's ID.
                viewModel.setImage(AppUtils.replaceBzbImageUrl(model.FullImageUrl, model.ID));
                // ExpireDate is turned into a display string before it reaches the view model.
                viewModel.setDate(AppUtils.toDateString(model.ExpireDate));
                getBaseView().showHilightDetail(viewModel);
            } else {
                getBaseView().showAlert("No data");
            }
        } else {
            getBaseView().showAlert(iApiResponse.getError());
        }
    }
}
