/*
 * Presenter for views with a title bar. Every method except setTitleBgColor fetches the ITitle
 * from the view on each call, with no caching, forwards to it, and returns whatever View the
 * ITitle returns.
 */
package com.garvora.galrifen.page.base;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.widgets.ITitle;

public class TitlePresenter<T extends ITitleView> extends BasePresenter<T> {

    public TitlePresenter(T baseView) {
        super(baseView);
    }

    protected ITitle getTitle() {
        return getBaseView().getTitleView();
    }

    /**
     * Goes to the view itself, not to the ITitle, unlike the other setters here.
     */
    protected void setTitleBgColor(int resId) {
        getBaseView().setTitleBgColor(resId);
    }

    protected View setTitleText(int strId) {
        return getTitle().setTitleText(strId);
    }

    protected View setTitleText(int strId, int color) {
        return getTitle().setTitleText(strId, color);
    }

    protected View setTitleText(String str) {
        return getTitle().setTitleText(str);
    }

    protected View setTitleText(String str, int color) {
        return getTitle().setTitleText(str, color);
    }

    /**
     * Both ids are passed through unchanged; the title decides how the action id is used.
     */
    protected View setLeftImageView(int imageId, int actionId) {
        return getTitle().setLeftImageView(imageId, actionId);
    }

    protected View setRightImageView(int imageId, int actionId) {
        return getTitle().setRightImageView(imageId, actionId);
    }

    protected View setRightTextView(int strId, int actionId) {
        return getTitle().setRightTextView(strId, actionId);
    }

    /**
     * The two arrays are handed over as given; any pairing of image and action by index is left to
     * ITitle.
     */
    protected View setRightImageViewList(int[] imageIds, int[] actionIds) {
        return getTitle().setRightImageViewList(imageIds, actionIds);
    }

    protected void setBackgroundResource(int id) {
        getTitle().setBackgroundResource(id);
    }

    protected void setBackground(Drawable drawable) {
        getTitle().setBackground(drawable);
    }
}
