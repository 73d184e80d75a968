/*
 * Shows the promotions page with two toggle buttons, all promotions and your promotions, tinting
 * the active one green and the other gray. Each show method logs a screen name and swaps
 * SpecialDealFragment or YourPromotionFragment into the activity's R.id.container. The presenter
 * reads isShowYourPromotionFirst in its constructor to pick the starting side, so the flag must be
 * set before initPresenter runs.
 */
package com.garvora.galrifen.page.mainpromotions;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.databinding.FragmentMainPromotionBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.mainpromotions.injection.MainPromotionContract;
import com.garvora.galrifen.page.specialdeal.SpecialDealFragment;
import com.garvora.galrifen.page.yourpromotion.YourPromotionFragment;

public class MainPromotionFragment extends TitleProfileBarFragment implements MainPromotionContract.IView {
    private MainPromotionContract.IPresenter mPresenter;
    private FragmentMainPromotionBinding mBinding;
    /**
     * Defaults to false, so the all-promotions side opens unless setShowYourPromotionFirst(true)
     * is called first.
     */
    private boolean isShowYoruPromotionFirst = false;
    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMainPromotionBinding.inflate(inflater,container,false);

        mBinding.setPresenter((MainPromotionPresenter)mPresenter);

        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        MainPromotionPresenter presenter = new MainPromotionPresenter(this);
        mPresenter = presenter;
        mBinding.setPresenter((MainPromotionPresenter)mPresenter);
        return presenter;
    }

    @Override
    public void showAllPromotion() {
        GGTracker.getInstance().sendScreen("YourPromotionScreen");
        // SRC_IN keeps the shape of the background drawable but replaces its colour with the tint.
        mBinding.allPromotionBtn.getBackground().setColorFilter(getColor(R.color.tab_green), PorterDuff.Mode.SRC_IN);
        mBinding.yourPromotionBtn.getBackground().setColorFilter(getColor(R.color.tab_gray), PorterDuff.Mode.SRC_IN);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,new SpecialDealFragment()).commit();
    }

    @Override
    public void showYourPromotion() {
        GGTracker.getInstance().sendScreen("PersonalPromotionScreen");
        mBinding.allPromotionBtn.getBackground().setColorFilter(getColor(R.color.tab_gray), PorterDuff.Mode.SRC_IN);
        mBinding.yourPromotionBtn.getBackground().setColorFilter(getColor(R.color.tab_green), PorterDuff.Mode.SRC_IN);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,new YourPromotionFragment()).commit();
    }

    public void setShowYourPromotionFirst(boolean showYourPromotionFirst){
        this.isShowYoruPromotionFirst = showYourPromotionFirst;
    }
    @Override
    public boolean isShowYourPromotionFirst() {
        return isShowYoruPromotionFirst;
    }

    @Override
    public void hideTitleView() {
        // The presenter calls this at the end of its setup; here it hides the background through
        // hideBg.
        hideBg();
    }
}
