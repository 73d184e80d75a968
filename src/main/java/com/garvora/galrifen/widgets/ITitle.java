package com.garvora.galrifen.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Define interface for create setting title
 */
public interface ITitle {
    /**
     * Receives clicks on title views that were registered with a receiver action. In TitleView, an
     * action below zero registers nothing, so no callback comes from that view.
     */
    interface OnTitleClickListener {
        /**
         * TitleView and TitleProfileView pass this value on unchanged from the AppManager click
         * callback.
         */
        void onTitleClicked(int oldViewId);
    }

    void setOnTitleClickListener(OnTitleClickListener onTitleClickListener);

    void setBackground(Drawable drawable);

    void setBackgroundResource(int drawable);

    /**
     * set text view center on title by string view id
     *
     * @param titleResourceId - string resource id
     * @return text view center on title
     */
    View setTitleText(int titleResourceId);

    /**
     * set text view center on title by string view id and register action click
     *
     * @param titleResourceId - string resource id
     * @param receiverAction  - registered action click
     * @return text view center on title
     */
    View setTitleText(int titleResourceId, int receiverAction);

    /**
     * set text view center on title
     *
     * @param title -title string
     * @return text view center on title
     */
    View setTitleText(String title);

    /**
     * set text view center on title
     *
     * @param title          -title string
     * @param receiverAction - registered action click
     * @return - text view center on title
     */
    View setTitleText(String title, int receiverAction);

    /**
     * create view on the right of title
     *
     * @param layoutResId view layout
     * @return right view
     */
    View setRightView(int layoutResId, int receiverAction);

    /**
     * Replaces the current right view. The caller already holds the view, so, unlike the layout-id
     * overload, nothing is returned.
     */
    void setRightView(View rightView, int receiverAction);

    /**
     * set right image view on title
     *
     * @param imageResId -image resource id
     * @return right image view
     */
    View setRightImageView(int imageResId, int receiverAction);

    /**
     * create image view center on title by image resource id and center alignment
     *
     * @param imageResId -image resource id
     * @return center image view
     */
    View setCenterImageView(int imageResId, int receiverAction);

    /**
     * create right text view by string resource
     *
     * @param textResId      - string resource id
     * @param receiverAction - registered action click
     * @return right text view
     */
    View setRightTextView(int textResId, int receiverAction);

    /**
     * set left image view on title
     *
     * @param imageResId -image resource id
     * @return left image view
     */
    View setLeftImageView(int imageResId, int receiverAction);

    /**
     * set right on title with image list view that register receiver action click
     *
     * @param imageResIds - image list that will be shown
     * @param actions     - registered action click of each image
     * @return right image view list in linear layout
     */
    View setRightImageViewList(int[] imageResIds, int[] actions);
}
