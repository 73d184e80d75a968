/*
 * Extends IBaseView with a title string and a profile-bar refresh.
 */
package com.garvora.galrifen.mvpvm.view;

public interface ITitleProfileView extends IBaseView{

    void showTitle(String title);
    void updateProfileBar();
}
