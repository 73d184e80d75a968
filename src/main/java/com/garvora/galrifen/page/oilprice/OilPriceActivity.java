/*
 * Hosts the oil price screen as its own activity, placing an OilPriceFragment with back-action
 * registration into the container, and treats oil price notification clicks as handled.
 */
package com.garvora.galrifen.page.oilprice;

import android.os.Bundle;

import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.page.base.activity.BaseFragmentManagerActivity;

public class OilPriceActivity extends BaseFragmentManagerActivity {
    @Override
    protected void doBaseCreate(Bundle bundle) {
        super.doBaseCreate(bundle);

        OilPriceFragment fragment = new OilPriceFragment();
        // The fragment reads this flag in onCreateBodyView, so it must be set before the fragment
        // is added.
        fragment.mNeedRegisterBackAction = true;
        replaceFragment(fragment);
    }

    @Override
    protected boolean onOilPriceNotificationClicked(NotificationModel model) {
        return true;
    }
}
