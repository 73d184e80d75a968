/*
 * Mutable store holder whose name setter returns the same instance so calls can be chained.
 */
package com.garvora.galrifen.mvpvm.viewmodel.searchstation;

public class StoreViewModel implements IStoreViewModel {

    private String mName;

    public StoreViewModel name(String string) {
        this.mName = string;
        return this;
    }

    @Override
    public String name() {
        return mName;
    }
}
