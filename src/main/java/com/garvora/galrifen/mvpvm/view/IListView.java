/*
 * Generic list contract in which rows arrive as IListViewModel, while detail navigation takes the
 * raw model type M.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;

import java.util.List;

public interface IListView<M> {

    void showList(List<IListViewModel> viewModelList);
    void updateItem(int index);

    void gotoListDetailPage(M model);
}
