/*
 * Presenter for the simple web page: its constructor asks the view to set up the web fragment at
 * once, and back clicks are passed straight back to the view.
 */
package com.garvora.galrifen.page.simple;

import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.simple.injection.SimpleWebViewContract;

public class SimpleWebViewPresenter extends BasePresenter
        implements SimpleWebViewContract.ISimpleWebViewPresenter {

    private SimpleWebViewContract.ISimpleWebView mView;

    public SimpleWebViewPresenter(SimpleWebViewContract.ISimpleWebView view) {
        super(view);
        mView = view;
        init();
    }

    private void init() {
        mView.initWebViewFragment();
    }

    @Override
    public void onBackClick() {
        mView.onBackClick();
    }
}
