/*
 * Pairs the view and presenter interfaces for the simple web page; both declare onBackClick so the
 * presenter can forward it to the view.
 */
package com.garvora.galrifen.page.simple.injection;

import com.garvora.galrifen.mvpvm.view.IBaseView;

public class SimpleWebViewContract {

    public interface ISimpleWebView extends IBaseView {
        void initWebViewFragment();
        void onBackClick();
    }

    public interface ISimpleWebViewPresenter {
        void onBackClick();
    }
}
