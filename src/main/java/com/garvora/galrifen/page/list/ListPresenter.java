/*
 * Base presenter for list pages. It keeps two parallel lists, the models and the view models shown
 * for them, indexed the same way. loadList is called from the constructor, so a subclass must not
 * rely on its own field initializers having run when loadList executes. Results come back through
 * showList.
 */
package com.garvora.galrifen.page.list;

import androidx.annotation.NonNull;

import com.garvora.galrifen.mvpvm.presenter.IListPresenter;
import com.garvora.galrifen.mvpvm.view.IListView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;

import java.util.List;

public abstract class ListPresenter<T extends ITitleView & IListView, M, VM extends IListViewModel> extends TitlePresenter<T> implements IListPresenter {

    private List<M> mModelList;
    private List<VM> mViewModelList;

    public ListPresenter(@NonNull T baseView) {
        super(baseView);
        loadList();
    }

    protected abstract void loadList();

    protected void showList(List<VM> listViewModelList, List<M> modelList) {
        mViewModelList = listViewModelList;
        mModelList = modelList;
        getBaseView().showList((List<IListViewModel>)listViewModelList);
    }

    protected void updateItem(int index) {
        getBaseView().updateItem(index);
    }

    @Override
    public void onListClicked(int index) {
        // The click index is used directly on the model list, so both lists must share the same
        // order and size.
        M detailModel = getDetailModel(index);
        getBaseView().gotoListDetailPage(detailModel);
    }

    protected M getDetailModel(int index) {
        return mModelList.get(index);
    }

    protected VM getViewModel(int index) {
        return mViewModelList.get(index);
    }
}
