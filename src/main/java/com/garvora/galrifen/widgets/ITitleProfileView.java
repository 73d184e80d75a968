package com.garvora.galrifen.widgets;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Define interface for create setting title
 */
public interface ITitleProfileView {
    /**
     * Receives the action value that was registered for the clicked title view.
     */
    interface OnTitleClickListener {
        void onTitleClicked(int action);
    }

    void setOnTitleClickListener(OnTitleClickListener onTitleClickListener);

    void setBackground(Drawable drawable);

    void setBackgroundResource(int drawable);

    /**
     * set left image view on title
     *
     * @param imageResId -image resource id
     * @return left image view
     */
    View setLeftImageView(int imageResId, int receiverAction);

    void showSignInView();

    /**
     * Hides the sign-in view; it is the counterpart of showSignInView.
     */
    void hindSignInView();

    void showProfileView();

    void hideProfileView();
}
