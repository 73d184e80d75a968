/*
 * Fragment version of the title screen. onCreateBaseView inflates title_screen_layout, caches its
 * title, subtitle, shadow and body views, and places the result of onCreateBodyView in the body
 * frame. onCreateBaseView is final, so subclasses supply content only through onCreateBodyView.
 * The back arrow is added only when the host's back stack holds more than one entry.
 */
package com.garvora.galrifen.page.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.widgets.ITitle;
import com.garvora.galrifen.widgets.TitleView;

public abstract class TitleOldFragment extends GalrifenFragment implements ITitleView {

    private TitleView mTitleView, mSubTitleView;
    private FrameLayout mBodyLayout;
    private View mShadow;

    protected final View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.title_screen_layout, container, false);
        mBodyLayout = (FrameLayout) baseView.findViewById(R.id.title_screen_layout_framelayout_body);
        mTitleView = (TitleView) baseView.findViewById(R.id.title_screen_layout_titleview_title);
        mSubTitleView = (TitleView) baseView.findViewById(R.id.title_screen_layout_titleview_sub_title);
        mShadow = baseView.findViewById(R.id.title_screen_layout_view_shadow);

        // Title clicks, including ACTION_BACK, go through handlerViewAction to the
        // presenter.
        mTitleView.setOnTitleClickListener(mOnTitleClickListener);

        // getBackStackCount gives -1 with no host. Requiring more than 1 leaves a fragment without
        // a host, or one whose host stack has a single entry, with no back arrow.
        if (getBackStackCount() > 1) {
            registerBackAction();
        }

        View content = onCreateBodyView(inflater, mBodyLayout, savedInstanceState);
        // A null body is allowed and leaves the frame empty.
        if (content != null) {
            mBodyLayout.addView(content);
        }
        return baseView;
    }

    protected abstract View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void registerBackAction() {
        // ACTION_BACK is the id that handlerViewAction sends to the presenter's onBackPressed.
        getTitleView().setLeftImageView(R.drawable.ic_back,
                ACTION_BACK);
    }

    protected void hideTitle() {
        // Only the main bar is hidden. The subtitle bar and the shadow keep their visibility.
        mTitleView.setVisibility(View.GONE);
    }

    @Override
    public ITitle getTitleView() {
        return mTitleView;
    }

    @Override
    public ITitle getSubTitleView() {
        return mSubTitleView;
    }

    public void showSubTitleView() {
        mSubTitleView.setVisibility(View.VISIBLE);
        mShadow.setVisibility(View.VISIBLE);
    }

    public void setTitleBgColor(int strId) {
        mTitleView.setBackgroundColor(strId);

    }

    private ITitle.OnTitleClickListener mOnTitleClickListener = new ITitle.OnTitleClickListener() {
        @Override
        public void onTitleClicked(int action) {
            handlerViewAction(action);
        }
    };
}
