/*
 * Builds an activity screen from a shared title layout with a main title bar, a subtitle bar, a
 * shadow view and a body frame. onBaseCreate sets that layout and caches these views. Subclasses
 * put their own content into the body frame with setTitleContentView, which replaces whatever was
 * there. Clicks on the main title bar go through mOnTitleClickListener to handlerViewAction, so
 * actions such as ACTION_BACK reach the activity's action handling.
 */
package com.garvora.galrifen.page.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.widgets.ITitle;
import com.garvora.galrifen.widgets.TitleView;

public class TitleActivity extends BaseActivity implements ITitleView{

    private TitleView mTitleView, mSubTitleView;
    private FrameLayout mBodyLayout;
    private View mShadow;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState){
        super.onBaseCreate(savedInstanceState);
        // The findViewById calls below need this layout to be set first. Every later method that
        // reads these fields assumes onBaseCreate has already run.
        super.setContentView(R.layout.title_screen_layout);
        mTitleView = (TitleView) findViewById(R.id.title_screen_layout_titleview_title);
        mSubTitleView = (TitleView) findViewById(R.id.title_screen_layout_titleview_sub_title);
        mBodyLayout = (FrameLayout) findViewById(R.id.title_screen_layout_framelayout_body);
        mShadow = findViewById(R.id.title_screen_layout_view_shadow);
        mTitleView.setOnTitleClickListener(mOnTitleClickListener);
    }

    @Override
    public void updateProfileBar() {

    }

    protected void setTitleContentView(int layoutId) {
        // Inflating against mBodyLayout with attachToRoot false gives the view the frame's layout
        // params without adding it. The overload below can then clear the frame and add the view
        // exactly once.
        View view = getLayoutInflater().inflate(layoutId, mBodyLayout, false);
        setTitleContentView(view);
    }

    protected void setTitleContentView(View view) {
        // Clearing first makes each call replace the body content rather than stack views on top
        // of each other.
        mBodyLayout.removeAllViews();
        mBodyLayout.addView(view);
    }

    public void registerBackAction() {
        // ACTION_BACK is the action id reported back through mOnTitleClickListener when the left
        // image is tapped.
        getTitleView().setLeftImageView(R.drawable.ic_back,
                ACTION_BACK);
    }

    protected void hideTitle() {
        // Only the main bar is hidden. The subtitle bar and the shadow keep their current
        // visibility.
        mTitleView.setVisibility(View.GONE);
    }

    @Override
    public void setTitleBgColor(int strId) {
        mTitleView.setBackgroundColor(strId);

    }

    @Override
    public ITitle getTitleView() {
        return mTitleView;
    }

    @Override
    public ITitle getSubTitleView() {
        return mSubTitleView;
    }

    @Override
    public void showSubTitleView() {
        mSubTitleView.setVisibility(View.VISIBLE);
        // The shadow is shown together with the subtitle bar. Nothing in this class hides either
        // one again.
        mShadow.setVisibility(View.VISIBLE);
    }

    private ITitle.OnTitleClickListener mOnTitleClickListener = new ITitle.OnTitleClickListener() {
        @Override
        public void onTitleClicked(int action) {
            handlerViewAction(action);
        }
    };
}
