/*
 * Loads a list through a data provider and feeds it to a view that also shows a title, progress
 * and alerts. The constructor registers itself as the provider's result listener and starts
 * loading at once. While loading, a cancellable progress dialog is shown, and cancelling it stops
 * the provider. Both the success and failure callbacks hide progress first. Row taps are turned
 * back into models through the same provider.
 */
package com.garvora.galrifen.page.list;

import android.content.DialogInterface;

import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

import java.util.List;

public class NewListPresenter<V extends ITitleView & NewListContact.INewListView<M,VM>,M,VM> extends TitlePresenter<V>
        implements NewListContact.INewListPresenter ,NewListContact.OnGetListListener<VM>{

    private NewListContact.INewListDataProvider<M,VM> mNewListDataProvider;

    public NewListPresenter(V view, NewListContact.INewListDataProvider<M, VM> newListDataProvider) {
        super(view);
        this.mNewListDataProvider = newListDataProvider;
        // Registered before the first load so results from getList reach onGetList or
        // onGetListFailed.
        this.mNewListDataProvider.setOnGetListListener(this);
        // Loading begins as soon as the presenter is built, so no separate start call is needed.
        getList();
    }

    @Override
    public void getList() {
        showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mNewListDataProvider.stopGetList();
            }
        });
        mNewListDataProvider.getList();
    }

    @Override
    public void onListClicked(int position) {
        // The provider maps the row position to its model M, so the view opens details with the
        // model rather than the list item VM it displayed.
        getBaseView().gotoDetail(mNewListDataProvider.getModel(position));
    }

    @Override
    public void onGetList(List<VM> data) {
        hideProgress();
        getBaseView().showList(data);
    }

    @Override
    public void onGetListFailed(int code, String message) {
        // Only the message is shown and the numeric code is not used.
        hideProgress();
        showAlert(message);
    }
}
