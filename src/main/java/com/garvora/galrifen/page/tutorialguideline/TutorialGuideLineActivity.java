/*
 * Shows the guideline images in a swipeable pager with an indicator and moves to the welcome page
 * when the close button is pressed. The presenter is created in initPresenter. On construction it
 * passes the image list back through showTutorialGuideLine. A close press goes to the presenter,
 * which calls gotoWelcomePage.
 */
package com.garvora.galrifen.page.tutorialguideline;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.databinding.TutorialGuidelineActvityBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.activity.BaseActivity;
import com.garvora.galrifen.page.tutorialguideline.injection.TutorialGuideLineContract;
import com.garvora.galrifen.page.tutorialguideline.injection.TutorialGuideLinePagerAdapter;
import com.garvora.galrifen.page.welcome.WelcomeActivity;

import java.util.ArrayList;

public class TutorialGuideLineActivity extends BaseActivity implements TutorialGuideLineContract.ITutorialGuideLineView {
    private TutorialGuidelineActvityBinding mBinding;
    private TutorialGuideLinePresenter mPresenter;

    /**
     * This code is given to registerViewAction for the close button and matched again in
     * onHandlerViewAction.
     */
    private final int ACTION_CLOSE = 0;

    @Override
    protected IBasePresenter initPresenter() {
        mPresenter = new TutorialGuideLinePresenter(this);
        return mPresenter;
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);

        GGTracker.getInstance().sendScreen("TutorialScreen");

        mBinding = TutorialGuidelineActvityBinding.inflate(getLayoutInflater());
        registerViewAction(mBinding.tutorialGuidelinePageLayoutBtnClose, ACTION_CLOSE);

        setContentView(mBinding.getRoot());
    }

    @Override
    public void showTutorialGuideLine(ArrayList<Integer> images) {
        // Each call builds a new adapter over the given list, replaces the pager's current
        // adapter, and then ties the indicator to the pager.
        TutorialGuideLinePagerAdapter adapter = new TutorialGuideLinePagerAdapter(getSupportFragmentManager(), images);
        mBinding.tutorialGuidelinePageLayoutViewpagerContainer.setAdapter(adapter);
        mBinding.tutorialGuidelinePageLayoutViewPagerIndicator.setupWithViewPager(mBinding.tutorialGuidelinePageLayoutViewpagerContainer);
    }

    @Override
    protected boolean onHandlerViewAction(int actionType) {
        switch (actionType) {
            case ACTION_CLOSE:
                mPresenter.onCloseClick();
                return true;
            default:
                return super.onHandlerViewAction(actionType);
        }
    }

    @Override
    public void gotoWelcomePage() {
        // The incoming data extra is passed on to the welcome page only when it is non-empty. The
        // activity then finishes so that pressing back does not return here.
        String data = getIntent().getStringExtra("data");
        Intent intent = new Intent(this, WelcomeActivity.class);
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Back is swallowed, so the user leaves this screen through the close button instead.
     */
    @Override
    public void onBackPressed() { }
}
