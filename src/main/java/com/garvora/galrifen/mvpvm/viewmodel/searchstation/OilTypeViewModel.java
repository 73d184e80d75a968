/*
 * Mutable oil type holder whose name setter returns the same instance so calls can be chained.
 */
package com.garvora.galrifen.mvpvm.viewmodel.searchstation;

public class OilTypeViewModel implements IOilTypeViewModel {

    private String mName;

    public OilTypeViewModel name(String string) {
        this.mName = string;
        return this;
    }

    @Override
    public String name() {
        return mName;
    }
}
