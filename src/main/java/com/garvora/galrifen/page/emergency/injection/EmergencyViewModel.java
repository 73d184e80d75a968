/*
 * Holds one drawable resource id, returned unchanged by resImage for an emergency list row.
 */
package com.garvora.galrifen.page.emergency.injection;

public class EmergencyViewModel implements EmergencyContract.IViewModel {

    private int mResId;

    public EmergencyViewModel(int resId) {
        mResId = resId;
    }

    @Override
    public int resImage() {
        return mResId;
    }

}//EmergencyViewModel
