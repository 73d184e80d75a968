/*
 * Hosts the app's tabs, mapping each tab selection to a fresh fragment and, for the station, oil
 * price and reward tabs, first sending a screen name to GGTracker. At creation it registers with
 * AuthenManager and picks the opening tab from an optional JSON "data" extra; that registration is
 * undone in onDestroy. Logging out returns the user to the home tab, and a back press on the last
 * stack entry asks before closing the activity.
 */
package com.garvora.galrifen.page.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.page.base.activity.TabActivity;
import com.garvora.galrifen.page.oilprice.OilPriceFragment;
import com.garvora.galrifen.page.other.OtherFragment;
import com.garvora.galrifen.page.promotions.PromotionFragment;
import com.garvora.galrifen.page.reward.RewardFragment;
import com.garvora.galrifen.page.station.StationFragment;

@Deprecated
public class MainActivity extends TabActivity implements AuthenManager.OnAuthenListener {
    @Override
    protected void onTabCreate(Bundle savedInstanceState) {
        AuthenManager.getInstance().addOnAuthenListener(this);
        // A null or empty extra skips parsing entirely, and the home tab is chosen.
        String data = getIntent().getStringExtra("data");
        if(!TextUtils.isEmpty(data)){
            NotificationModel notificationModel = new Xson<NotificationModel>().fromJson(data, NotificationModel.class);
            // Parsing can yield null or a model without a type; both cases, like any type other
            // than OilPrice, fall through to the home tab.
            if(notificationModel!=null&&notificationModel.type()!=null) {
                switch (notificationModel.type()) {
                    case OilPrice:
                        selectTab(TAB_OIL_PRICE);
                        // Returning here skips the default selectTab(TAB_HOME) below, so only one tab
                        // gets selected.
                        return;
                }
            }
        }
        selectTab(TAB_HOME);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so AuthenManager keeps no reference to the finished
        // activity and cannot call onLogout on it.
        AuthenManager.getInstance().removeOnAuthenListener(this);
        super.onDestroy();
    }

    @Override
    protected boolean onOilPriceNotificationClicked( NotificationModel notificationModel){
        // When the oil price tab is already selected nothing is pushed, so a notification tap does
        // not stack a second copy; otherwise an OilPriceFragment is pushed over the current tab.
        if(selectTab()!=TAB_OIL_PRICE){
            pushFragment(new OilPriceFragment());
        }
        return true;
    }

    @Override
    protected void onTabHomeSelected(){
        replaceFragment(new PromotionFragment());
    }

    @Override
    protected void onTabStationSelected(){
        GGTracker.getInstance().sendScreen("StationScreen");
        replaceFragment(new StationFragment());
    }

    @Override
    protected void onTabOilPriceSelected(){
        GGTracker.getInstance().sendScreen("OilpriceScreen");
        replaceFragment(new OilPriceFragment());
    }

    @Override
    protected void onTabRewardPointPlanSelected(){
        GGTracker.getInstance().sendScreen("RewardScreen");
        replaceFragment(new RewardFragment());
    }

    @Override
    protected void onTabOtherSelected(){
        replaceFragment(new OtherFragment());
    }

    @Override
    protected void onSameTabClicked(int tabIndex){
        // Re-tapping the already selected Other tab pops back to that tab's root; re-tapping any
        // other tab does nothing here.
        if(tabIndex==TAB_OTHER){
            backToRoot();
        }
    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onLogout() {
        selectTab(TAB_HOME);
    }

    @Override
    protected boolean doBackPressed() {
        // The exit question appears only when one entry remains on the back stack, and true is
        // returned only in that case. Any answer but the positive button leaves the activity open.
        if(getBackStackCount()==1){
            new GalrifenAlertDialog.Builder(getContext())
                    .askYesNo(R.string.ask_for_exit)
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which== DialogInterface.BUTTON_POSITIVE)
                                finish();
                        }
                    })
                    .build()
                    .show();
            return true;
        }
        return false;
    }
}
