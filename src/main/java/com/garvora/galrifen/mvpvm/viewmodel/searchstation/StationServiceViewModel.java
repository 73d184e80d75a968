/*
 * Mutable station service holder whose name setter returns the same instance so calls can be
 * chained.
 */
package com.garvora.galrifen.mvpvm.viewmodel.searchstation;

public class StationServiceViewModel implements IStationServiceViewModel {

    private String mName;

    public StationServiceViewModel name(String string) {
        this.mName = string;
        return this;
    }

    @Override
    public String name() {
        return mName;
    }
}
