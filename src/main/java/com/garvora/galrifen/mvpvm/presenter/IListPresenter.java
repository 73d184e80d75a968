/*
 * Declares one callback that reports the clicked list row by position.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IListPresenter {

    void onListClicked(int position);

}
