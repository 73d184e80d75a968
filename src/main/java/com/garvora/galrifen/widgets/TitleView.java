/*
 * A title bar with left, center and right slots. Each setter builds a view (text, image, inflated
 * layout or a row of images) and routes it through setView, which replaces the slot's previous
 * view and can tie the new one to an action number in this view's own AppManager. AppManager's
 * callback reaches the anonymous listener set in init, which forwards the number to the
 * OnTitleClickListener. The center slot starts with the logo image, and setting title text
 * replaces it. The String and resource-id overloads all funnel into setTitleText(String, int),
 * where -1 means no action.
 */
package com.garvora.galrifen.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyneno.android.tool.utils.UiUtils;
import com.garvora.galrifen.AppManager;
import com.garvora.galrifen.R;

public class TitleView extends RelativeLayout implements ITitle {

    /**
     * Slot codes read by setView's switch.
     */
    private static final int LEFT = 0;
    private static final int CENTER = 1;
    private static final int RIGHT = 2;

    private AppManager mAppManager;
    private OnTitleClickListener mOnTitleClickListener;

    private View mLeftView;
    private View mCenterView;
    private View mRightView;

    /**
     * Bridges AppManager's callback to onHandlerViewAction; the int passes through unchanged.
     */
    private AppManager.OnHandlerViewActionListener mOnHandlerViewActionListener
            = new AppManager.OnHandlerViewActionListener() {
        @Override
        public void onHandlerViewAction(int oldViewId) {
            TitleView.this.onHandlerViewAction(oldViewId);
        }
    };

    public TitleView(Context context) {
        super(context);
        init();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void setBackground(Drawable background) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            super.setBackground(background);
        else
            setBackgroundDrawable(background);
    }

    /**
     * The logo is placed before mAppManager exists. This works only because it uses action -1 and
     * the center slot is still empty, so setView never touches mAppManager. A non-negative action
     * here would reach mAppManager while it is still null.
     */
    private void init() {
        setCenterImageView(R.drawable.galrifen_logo, -1);
        mAppManager = new AppManager(getContext());
        mAppManager.setOnHandlerViewActionListener(mOnHandlerViewActionListener);
    }

    @Override
    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        mOnTitleClickListener = onTitleClickListener;
    }

    @Override
    public View setTitleText(int titleResourceId) {
        // Resolves the string, then defers to the String overload, which places it with action -1.
        return setTitleText(getContext().getString(titleResourceId));
    }

    @Override
    public View setTitleText(int titleResourceId, int receiverAction) {
        return setTitleText(getContext().getString(titleResourceId), receiverAction);
    }

    public View setTitleText(String title) {
        return setTitleText(title, -1);
    }

    @Override
    public View setTitleText(String title, int receiverAction) {
        // Inflating with this as root but without attaching gives the view RelativeLayout params,
        // which setView then reuses through its cast.
        TextView titleTextView = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.title_text_view, this, false);
        titleTextView.setText(title);
        setCenterView(titleTextView, receiverAction);
        return titleTextView;
    }

    @Override
    public View setCenterImageView(int imageResId, int receiverAction) {
        ImageView centerImageView = new ImageView(getContext());
        centerImageView.setImageResource(imageResId);
        setCenterView(centerImageView, receiverAction);
        return centerImageView;
    }

    @Override
    public View setLeftImageView(int imageResId, int receiverAction) {
        // 8 dip on every side, converted through UiUtils and truncated to whole pixels; the right
        // image and right text setters use the same padding.
        int padding = (int) UiUtils.applyDimension(getContext(),
                TypedValue.COMPLEX_UNIT_DIP, 8);
        ImageView leftImageView = new ImageView(getContext());
        leftImageView.setImageResource(imageResId);
        leftImageView.setPadding(padding, padding, padding, padding);
        setLeftView(leftImageView, receiverAction);
        return leftImageView;
    }

    @Override
    public View setRightImageView(int imageResId, int receiverAction) {
        int padding = (int) UiUtils.applyDimension(getContext(),
                TypedValue.COMPLEX_UNIT_DIP, 8);
        ImageView rightView = new ImageView(getContext());
        rightView.setImageResource(imageResId);
        rightView.setPadding(padding, padding, padding, padding);
        setRightView(rightView, receiverAction);
        return rightView;
    }

    @Override
    public View setRightView(int layoutResId, int receiverAction) {
        // Any layout may be inflated; its root becomes the whole right slot and replaces the
        // previous right view.
        View rightView = LayoutInflater.from(getContext())
                .inflate(layoutResId, this, false);
        setRightView(rightView, receiverAction);
        return rightView;
    }

    @Override
    public View setRightTextView(int textResId, int receiverAction) {
        int padding = (int) UiUtils.applyDimension(getContext(),
                TypedValue.COMPLEX_UNIT_DIP, 8);
        TextView rightTextView = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.title_text_view, this, false);
        rightTextView.setText(textResId);
        // This padding overrides whatever padding the inflated layout set.
        rightTextView.setPadding(padding, padding, padding, padding);
        setRightView(rightTextView, receiverAction);
        return rightTextView;
    }

    /**
     * Each image is registered with its own action, negatives included, while the row itself is
     * placed with -1, so only the images carry actions. receiverActions must be at least as long
     * as imageResIds or the indexing throws; extra actions are ignored. Empty arrays still replace
     * the right slot with an empty row.
     */
    @Override
    public View setRightImageViewList(int[] imageResIds, int[] receiverActions) {
        LinearLayout rightLayout = new LinearLayout(getContext());
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) UiUtils.applyDimension(getContext(),
                TypedValue.COMPLEX_UNIT_DIP, 8);
        for (int i = 0; i < imageResIds.length; i++) {
            int imageResId = imageResIds[i];
            int receiverAction = receiverActions[i];
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(imageResId);
            imageView.setPadding(padding, padding, padding, padding);
            mAppManager.registerViewAction(imageView, receiverAction);
            rightLayout.addView(imageView);
        }
        setRightView(rightLayout, -1);
        return rightLayout;
    }

    public void setCenterView(View centerView, int receiverAction) {
        setView(centerView, CENTER, receiverAction);
    }

    public void setLeftView(View leftView, int receiverAction) {
        setView(leftView, LEFT, receiverAction);
    }

    public void setRightView(View rightView, int receiverAction) {
        setView(rightView, RIGHT, receiverAction);
    }


    /**
     * Reused layout params must be RelativeLayout.LayoutParams because of the cast; a view built
     * with new has none, so WRAP_CONTENT params are created. addRule only adds, so any rules
     * already on the params stay.
     */
    private void setView(View view, int type, int receiverAction) {
        if (view != null) {
            View oldView = null;
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            if (layoutParams == null)
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
            // Every slot is centered vertically. Center also centers horizontally and right pins
            // to the parent's right edge, while left gets no horizontal rule and sits at
            // RelativeLayout's default left position.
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
                // throws if the view already has another parent.
                if (receiverAction >= 0)
                    mAppManager.registerViewAction(view, receiverAction);
                view.setLayoutParams(layoutParams);
                addView(view);
            }
        }
    }


    /**
     * With no listener set, the action number is discarded.
     */
    private void onHandlerViewAction(int oldViewId) {
        if (mOnTitleClickListener != null)
            mOnTitleClickListener.onTitleClicked(oldViewId);
    }
}
