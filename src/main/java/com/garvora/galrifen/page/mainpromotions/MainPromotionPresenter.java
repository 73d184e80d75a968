/*
 * Tracks which promotions side is showing and asks the view to switch only when the clicked side
 * differs.
 */
package com.garvora.galrifen.page.mainpromotions;

import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.mainpromotions.injection.MainPromotionContract;

public class MainPromotionPresenter<T1, I extends IBaseView> extends TitlePresenter<MainPromotionContract.IView> implements MainPromotionContract.IPresenter {
    private static final int VIEW_TYPE_ALL = 0;
    private static final int VIEW_TYPE_YOUR= 1;

    /**
     * Either VIEW_TYPE_ALL (0) or VIEW_TYPE_YOUR (1); it starts at 0 and moves to 1 in initView
     * when the view asks for your promotions first.
     */
    private int currentView;
    public MainPromotionPresenter(MainPromotionContract.IView view) {
        super(view);
        currentView = VIEW_TYPE_ALL;
        initView();
    }

    private void initView() {
        if(getBaseView().isShowYourPromotionFirst()){
            currentView = VIEW_TYPE_YOUR;
            getBaseView().showYourPromotion();
        }else {
            getBaseView().showAllPromotion();
        }
        getBaseView().hideTitleView();
    }

    @Override
    public void onAllPromotionClick() {
        // Example: after starting on your promotions, currentView is 1, so an all-promotions click
        // sets it to 0 and shows that side, while a second click on the same button is ignored.
        if(currentView!=VIEW_TYPE_ALL) {
            currentView = VIEW_TYPE_ALL;
            getBaseView().showAllPromotion();
        }
    }

    @Override
    public void onYourPromotionClick() {
        if(currentView!=VIEW_TYPE_YOUR) {
            currentView = VIEW_TYPE_YOUR;
            getBaseView().showYourPromotion();
        }
    }
}
