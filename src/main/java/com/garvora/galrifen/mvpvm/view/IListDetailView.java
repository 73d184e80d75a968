/*
 * Single-method contract that renders one IListDetailViewModel.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.list.IListDetailViewModel;

public interface IListDetailView {

    void showDetail(IListDetailViewModel viewModel);
}
