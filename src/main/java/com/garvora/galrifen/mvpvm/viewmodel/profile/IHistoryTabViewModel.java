/*
 * Contract for a history tab with text and a settable focus flag.
 */
package com.garvora.galrifen.mvpvm.viewmodel.profile;

public interface IHistoryTabViewModel {
    String text();
    boolean isFocused();

    void focus(boolean isFocus);
}
