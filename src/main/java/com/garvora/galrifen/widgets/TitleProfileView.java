/*
 * A title bar that places views in a left or center slot, replaces whatever view held that slot,
 * and ties each placed view to an action number through its own AppManager. AppManager reports
 * actions to the anonymous listener installed in init, which forwards the number to the
 * OnTitleClickListener if one is set. setLeftImageView builds a padded image and takes the same
 * setView path as setCenterView and setLeftView.
 */
package com.garvora.galrifen.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyneno.android.tool.utils.UiUtils;
import com.garvora.galrifen.AppManager;

public class TitleProfileView extends RelativeLayout implements ITitleProfileView {

    private static final int LEFT = 0;
    private static final int CENTER = 1;
    private static final int RIGHT = 2;

    /**
     * Created in init from both constructors, so it exists before any setter can run.
     */
    private AppManager mAppManager;
    private OnTitleClickListener mOnTitleClickListener;

    /**
     * Current occupant of each slot; setView unregisters and removes the previous one on
     * replacement.
     */
    private View mLeftView;
    private View mCenterView;
    private View mRightView;

    /**
     * Held in a field and handed to AppManager in init; the int it receives is passed on
     * unchanged.
     */
    private AppManager.OnHandlerViewActionListener mOnHandlerViewActionListener
            = new AppManager.OnHandlerViewActionListener() {
        @Override
        public void onHandlerViewAction(int oldViewId) {
            TitleProfileView.this.onHandlerViewAction(oldViewId);
        }
    };

    @Override
    public void showSignInView() {

    }

    @Override
    public void hindSignInView() {

    }

    @Override
    public void showProfileView() {

    }

    @Override
    public void hideProfileView() {

    }

    public TitleProfileView(Context context) {
        super(context);
        init();
    }

    public TitleProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Before Jelly Bean only the older setBackgroundDrawable exists, so the call is routed there.
     */
    @Override
    public void setBackground(Drawable background) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            super.setBackground(background);
        else
            setBackgroundDrawable(background);
    }

    private void init() {
        mAppManager = new AppManager(getContext());
        mAppManager.setOnHandlerViewActionListener(mOnHandlerViewActionListener);
    }

    @Override
    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        mOnTitleClickListener = onTitleClickListener;
    }

    @Override
    public View setLeftImageView(int imageResId, int receiverAction) {
        // 8 dip of padding on every side, converted by UiUtils and truncated to whole pixels by
        // the cast.
        int padding = (int) UiUtils.applyDimension(getContext(),
                TypedValue.COMPLEX_UNIT_DIP, 8);
        ImageView leftImageView = new ImageView(getContext());
        leftImageView.setImageResource(imageResId);
        leftImageView.setPadding(padding, padding, padding, padding);
        setLeftView(leftImageView, receiverAction);
        return leftImageView;
    }

    public void setCenterView(View centerView, int receiverAction) {
        setView(centerView, CENTER, receiverAction);
    }

    public void setLeftView(View leftView, int receiverAction) {
        setView(leftView, LEFT, receiverAction);
    }

    /**
     * Any layout params already on the view must be RelativeLayout.LayoutParams because of the
     * cast; a freshly built view has none, so WRAP_CONTENT params are made. Rules are added rather
     * than replaced, so rules already on reused params remain.
     */
    private void setView(View view, int type, int receiverAction) {
        if (view != null) {
            View oldView = null;
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            if (layoutParams == null)
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_VERTICAL);
            switch (type) {
                case LEFT:
                    oldView = mLeftView;
                    mLeftView = view;
                    break;
                case CENTER:
                    oldView = mCenterView;
                    layoutParams.addRule(CENTER_HORIZONTAL);
                    mCenterView = view;
                    break;
                case RIGHT:
                    oldView = mRightView;
                    layoutParams.addRule(ALIGN_PARENT_RIGHT);
                    mRightView = view;
                    break;
            }
            // The old view is unregistered and removed before the new one is added; passing the
            // same view again removes it, then registers and adds it back.
            if (oldView != null) {
                mAppManager.unRegisterViewAction(oldView);
                removeView(oldView);
            }
            if (view != null) {
                // A negative action such as -1 places the view without registering it. addView
                // throws if the view already belongs to another parent.
                if (receiverAction >= 0)
                    mAppManager.registerViewAction(view, receiverAction);
                view.setLayoutParams(layoutParams);
                addView(view);
            }
        }
    }


    private void onHandlerViewAction(int oldViewId) {
        if (mOnTitleClickListener != null)
            mOnTitleClickListener.onTitleClicked(oldViewId);
    }
}
