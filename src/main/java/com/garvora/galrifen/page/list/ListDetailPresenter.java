/*
 * Base presenter for a detail page. Subclasses fetch data in loadDetail and pass it to showDetail,
 * which remembers the view model and forwards it to the view. A later link click opens that
 * model's link in a browser.
 */
package com.garvora.galrifen.page.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyneno.android.tool.utils.AppUtils;
import com.cyneno.android.tool.utils.HttpUtils;
import com.garvora.galrifen.mvpvm.presenter.IListDetailPresenter;
import com.garvora.galrifen.mvpvm.view.IListDetailView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListDetailViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;

public abstract class ListDetailPresenter <T extends ITitleView & IListDetailView> extends TitlePresenter<T> implements IListDetailPresenter {
    private IListDetailViewModel mListDetailViewModel;

    public ListDetailPresenter(@NonNull T baseView) {
        super(baseView);
    }

    protected abstract void loadDetail();
    protected void showDetail(IListDetailViewModel listDetailViewModel) {
        mListDetailViewModel = listDetailViewModel;
        getBaseView().showDetail(listDetailViewModel);
    }

    @Override
    public void onLinkClicked() {
        // showDetail must have run first; mListDetailViewModel is null until then.
        String link = mListDetailViewModel.link();
        // Links without an http(s) scheme get one so the browser can open them
        if (!TextUtils.isEmpty(link) && !HttpUtils.isHttpConnection(link)) {
            link = "http://" + link;
        }
        AppUtils.openBrowser(getContext(), link);
    }
}
