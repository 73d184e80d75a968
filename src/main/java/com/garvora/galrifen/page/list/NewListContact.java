/*
 * Groups the contracts for the newer list pages: a presenter, a view, a listener for load results
 * that reports failures with a code and message, and a data provider that loads models and reports
 * converted view models.
 */
package com.garvora.galrifen.page.list;

import java.util.List;

public interface NewListContact {
    interface INewListPresenter {
        void getList();
        void onListClicked(int position);
    }

    interface INewListView<M, VM> {
        void showList(List<VM> viewModelList);
        void gotoDetail(M model);
    }

    interface OnGetListListener<VM> {
        void onGetList(List<VM> viewModelList);
        void onGetListFailed(int code, String message);
    }

    interface INewListDataProvider<M, VM> {
        void getList();
        M getModel(int position);
        void setOnGetListListener(OnGetListListener<VM> onGetListListener);
        void stopGetList();

        List<M> models();
    }
}
