/*
 * Adapts a Menu to IOtherMenuModel by passing label and icon requests on to it.
 */
package com.garvora.galrifen.mvpvm.model;

public class OtherMenuModel implements IOtherMenuModel{
    private Menu mMenu;

    public OtherMenuModel() {}

    /**
     * Must be called with a non-null Menu before label or icon, which otherwise throw
     * NullPointerException. Returns this so the call can be chained.
     */
    public OtherMenuModel menu(Menu menu) {
        this.mMenu = menu;
        return this;
    }


    @Override
    public int label() {
        return mMenu.label();
    }

    @Override
    public int icon() {
        return mMenu.icon();
    }

    @Override
    public Menu menu() {
        return mMenu;
    }
}
