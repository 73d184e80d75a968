/*
 * Promotion screen contract that shows promotion view models, toggles a tab by code, and navigates
 * to the detail, notification, profile and first pages.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.model.BaseDetailContentModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionViewModel;

import java.util.List;

public interface IPromotionView {

    void showPromotions(List<IPromotionViewModel> viewModelList);

    void selectTab(int tabCode, boolean isSelected);
    void gotoPromotionDetail(BaseDetailContentModel model);

    void gotoNotiPage();
    void gotoProfilePage();

    /**
     * Has the same signature as IOtherView.gotoFirstPage.
     */
    void gotoFirstPage(int msg);
}
