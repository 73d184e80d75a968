/*
 * Presenter for views with a title and profile bar, adding nothing beyond BasePresenter.
 */
package com.garvora.galrifen.page.base;

import com.garvora.galrifen.mvpvm.view.ITitleProfileView;

public class TitleProfilePresenter<T extends ITitleProfileView> extends BasePresenter<T> {
    public TitleProfilePresenter(T baseView) {
        super(baseView);
    }
}
