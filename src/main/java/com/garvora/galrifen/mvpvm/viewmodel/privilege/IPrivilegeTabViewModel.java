/*
 * Read-only tab state plus two setters that each return a tab, so selection and last-tab flags can
 * be set inside a call chain.
 */
package com.garvora.galrifen.mvpvm.viewmodel.privilege;

public interface IPrivilegeTabViewModel {
    int id();
    CharSequence title();
    boolean isSelected();
    boolean isLastTab();
    int lineColor();

    /**
     * Returns the interface type, so a chain that reaches it can no longer call setters defined
     * only on an implementing class.
     */
    IPrivilegeTabViewModel select(boolean isSelect);
    IPrivilegeTabViewModel lastTab(boolean isLast);
}
