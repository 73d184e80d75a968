/*
 * Hosts the tutorial pager. The presenter builds the page models and hands them back through
 * showTutorial, which connects an adapter and an indicator to the ViewPager. Close and skip clicks
 * go through registered action IDs to the presenter, which calls gotoMainPage to open the main
 * screen and finish this one. A page listener, attached only while the activity is started, shows
 * the skip button only on the first page.
 */
package com.garvora.galrifen.page.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyneno.android.tool.Log;
import com.garvora.galrifen.databinding.TutorialActivityBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.activity.BaseActivity;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.tutorial.injection.TutorialContract;
import com.garvora.galrifen.page.tutorial.injection.TutorialPagerAdapter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class TutorialActivity extends BaseActivity implements TutorialContract.ITutorialView {
    private TutorialActivityBinding mBinding;
    private TutorialPresenter mPresenter;
    private final int ACTION_CLOSE = 0;
    private final int ACTION_SKIP = 1;
    @Override
    protected IBasePresenter initPresenter() {
        // The presenter's constructor calls showTutorial at once, and showTutorial uses mBinding,
        // so the binding has to exist by then.
        return mPresenter = new TutorialPresenter(this);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);

        mBinding = TutorialActivityBinding.inflate(getLayoutInflater());

        registerViewAction( mBinding.tutorialPageLayoutBtnClose, ACTION_CLOSE );
        registerViewAction( mBinding.tutorialPageLayoutBtnSkip, ACTION_SKIP );
        setContentView(mBinding.getRoot());

        // Calendar is lenient by default, so setting day-of-month to -90 resolves to 91 days
        // before the first of the current month. The result is only logged.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DATE,-90);

        Log.e("date = "+AppUtils.tranactionDateFormat(c.getTimeInMillis()));
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        switch( actionId ){

            case ACTION_CLOSE:
                mPresenter.onCloseClick();
                return true;

            case ACTION_SKIP:
                mPresenter.onSkipClick();
                return true;
        }
        // Any ID other than the two registered here falls through to the base handling.
        return super.onHandlerViewAction(actionId);
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if( position == 0 ){
                mBinding.tutorialPageLayoutBtnSkip.setVisibility(View.VISIBLE);
            }else{
                mBinding.tutorialPageLayoutBtnSkip.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is added in onStart and removed in onStop, so a restart does not register
        // it twice.
        mBinding.tutorialPageLayoutViewpagerContainer.addOnPageChangeListener( mOnPageChangeListener );
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.tutorialPageLayoutViewpagerContainer.removeOnPageChangeListener( mOnPageChangeListener );
    }

    @Override
    public void showTutorial(ArrayList<TutorialContract.ITutorialViewModel> viewModels) {
        TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager(), viewModels);
        mBinding.tutorialPageLayoutViewpagerContainer.setAdapter(pagerAdapter);
        mBinding.tutorialPageLayoutViewPagerIndicator.setupWithViewPager(mBinding.tutorialPageLayoutViewpagerContainer);
    }

    @Override
    public void gotoMainPage() {
        // The "data" extra is forwarded only when it is non-empty, and finish stops back
        // navigation from returning to the tutorial.
        String params = getIntent().getStringExtra("data");

        Intent intent = new Intent(this, Main2Activity.class);
        if( !TextUtils.isEmpty(params) ) {
            intent.putExtra("data", params);
        }
        startActivity(intent);
        finish();
    }
}
