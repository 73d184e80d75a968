/*
 * Loads two lists one after the other and shows them as a single list. First the campaign request
 * runs. Its results are filtered by category and their count is kept in mBzbPromotionNumber. When
 * that response arrives, a promotion request is made. Its results are reordered by reArrange,
 * wrapped as campaign models that carry only an image, and appended before the view is told to
 * show the list. Clicks are mapped back by position: indexes below the campaign count open a
 * campaign by id, and later ones open the matching entry of mPromotionList.
 */
package com.garvora.galrifen.page.specialdeal;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GetCampaignListApiRequest;
import com.garvora.galrifen.api.GetPromotionRequest;
import com.garvora.galrifen.mvpvm.model.ISequenceModel;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.PromotionModel;
import com.garvora.galrifen.mvpvm.model.injection.PromotionFilterManager;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.convertor.SpecialDealModelConverter;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.specialdeal.injection.SpecialDealContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpecialDealPresenter<T extends SpecialDealContract.IView & ITitleView>
        extends TitlePresenter<T> implements SpecialDealContract.IPresenter, IApiRequest.OnApiResponseListener {

    /**
     * Combined rows: the filtered campaigns first, then one row per promotion, the latter added
     * only when the promotion request succeeds.
     */
    private List<SpecialDealContract.ISpecialDealViewModel> mSpecialDealViewModels;

    /**
     * Promotions in reArrange order; a row position minus mBzbPromotionNumber gives the index into
     * this list.
     */
    private List<PromotionModel> mPromotionList;

    private GetCampaignListApiRequest mRequest;

    // Number of campaign items shown before the promotion items in the list
    private int mBzbPromotionNumber;

    public SpecialDealPresenter(T view) {
        super(view);
        getBaseView().hideTitleView();
        loadPromotion();
    }

    private void loadPromotion() {
        // The request is built once and reused on later loads; it reports to this presenter's
        // onApiResponse.
        if (mRequest == null) {
            mRequest = new GetCampaignListApiRequest.Builder(getContext())
                    .setOnApiResponseListener(this).build();
        }
        showProgress();
        mRequest.request();
    }

    @Override
    protected void doOnDestroy() {
        super.doOnDestroy();
        if (mRequest != null) {
            mRequest.stopLoadAll();
        }
    }

    @Override
    public void onPromotionClick(int position) {
        // Example: with 3 campaigns, positions 0 to 2 open campaigns by id and position 4 opens
        // mPromotionList.get(1).
        if (position > mBzbPromotionNumber - 1) {
            getBaseView().gotoGalrifenDetail(mPromotionList.get(position - mBzbPromotionNumber));
        } else {
            // The campaign row's numeric id is sent on as a string.
            getBaseView().gotoSpecialDealDetail(String.valueOf(mSpecialDealViewModels.get(position).id()));
        }
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        hideProgress();
        // The list is rebuilt on every campaign response, so a repeated response does not
        // duplicate rows.
        mSpecialDealViewModels = new ArrayList<>();
        // A failed, foreign or empty response adds no campaigns; promotions are still loaded.
        if (response.isSuccess() && response.isSource(GetCampaignListApiRequest.TAG)
                && response.getDatas() != null && response.getDatas().size() != 0) {
            List<PromotionCampaignModel> models = new ArrayList<>(response.getDatas());
            List<SpecialDealContract.ISpecialDealViewModel> viewModels = new SpecialDealModelConverter().convert(models);
            for (SpecialDealContract.ISpecialDealViewModel viewModel : viewModels) {
                // Campaigns whose category name is in the filter manager's removal collection are
                // dropped.
                if (!PromotionFilterManager.getInstance().getRemoveCateInYourPromotionModel().matchCate.contains(viewModel.categoryName())) {
                    mSpecialDealViewModels.add(viewModel);
                }
            }
        }
        // Counted after filtering, because click positions are split on this value.
        mBzbPromotionNumber = mSpecialDealViewModels.size();
        // The promotion request starts only after the campaign response, whatever its outcome, so
        // promotion rows always follow the campaign rows.
        GetPromotionRequest promotionRequest = new GetPromotionRequest.Builder(getContext()).setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
            @Override
            public void onApiResponse(IApiResponse response) {
                if (response.isSuccess()) {
                    mPromotionList = response.getDatas();
                    mPromotionList = reArrange(mPromotionList);
                    List<PromotionCampaignModel> promotionCampaignModels = new ArrayList<>();
                    for (PromotionModel promotionModel : mPromotionList) {
                        PromotionCampaignModel model = new PromotionCampaignModel();
                        // The ID is taken from the clock, not from the promotion; promotion rows
                        // are opened by position through mPromotionList, not by this id.
                        model.ID = System.currentTimeMillis();
                        model.FullImageUrl = promotionModel.mImage;
                        promotionCampaignModels.add(model);
                    }
                    List<SpecialDealContract.ISpecialDealViewModel> bvmList = new SpecialDealModelConverter().convert(promotionCampaignModels);
                    mSpecialDealViewModels.addAll(bvmList);
                    getBaseView().showPromotionList(mSpecialDealViewModels);
                } else {
                    // On failure the error is shown in an alert and the campaigns alone are
                    // listed.
                    showAlert(response.getError());
                    getBaseView().showPromotionList(mSpecialDealViewModels);
                }
            }
        }).build();
        // Stopped with the presenter's loaders when it is destroyed.
        registerStopListener(promotionRequest);
        promotionRequest.request();
    }

    // Items with a sequence number come first in ascending order, the rest follow newest first
    private <T extends ISequenceModel> List<T> reArrange(List<T> models) {
        // A null or empty list is returned unchanged.
        if (models != null && models.size() != 0) {
            List<T> withIdList = new ArrayList<>();
            List<T> noIdList = new ArrayList<>();
            for (T model : models) {
                // A sequence number of -1 marks a model that has none.
                if (model.sequenceNumber() != -1) {
                    withIdList.add(model);
                } else {
                    noIdList.add(model);
                }
            }
            Collections.sort(withIdList, new Comparator<T>() {
                @Override
                public int compare(T o1, T o2) {
                    // Ascending order, for example sequence numbers 5, 2, 9 become 2, 5, 9.
                    int id1 = o1.sequenceNumber();
                    int id2 = o2.sequenceNumber();
                    if (id1 < id2) {
                        return -1;
                    } else if (id1 > id2) {
                        return 1;
                    }
                    return 0;
                }
            });
            Collections.sort(noIdList, new Comparator<T>() {
                @Override
                public int compare(T o1, T o2) {
                    // Newest first, for example publish dates 100 and 300 put 300 ahead of 100.
                    long t1 = o1.publicDate();
                    long t2 = o2.publicDate();
                    if (t1 > t2) {
                        return -1;
                    } else if (t1 < t2) {
                        return 1;
                    }
                    return 0;
                }
            });
            // A new list is returned, so the caller's list is left in its original order.
            models = new ArrayList<>();
            models.addAll(withIdList);
            models.addAll(noIdList);
        }
        return models;
    }
}
