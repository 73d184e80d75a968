/*
 * Extends IBaseView with title and subtitle accessors, a background colour setter and a
 * profile-bar refresh.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.widgets.ITitle;

public interface ITitleView extends IBaseView{

    ITitle getTitleView();
    ITitle getSubTitleView();

    void showSubTitleView();

    void setTitleBgColor(int resColor);

    void updateProfileBar();
}
