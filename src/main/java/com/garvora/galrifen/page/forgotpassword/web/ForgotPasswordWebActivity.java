/*
 * Hosts the web-based password reset by logging a screen view and then pushing one
 * ForgetPasswordWebFragment, built from the member id and phone intent extras when an id is
 * present.
 */
package com.garvora.galrifen.page.forgotpassword.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.page.base.activity.BaseFragmentManagerActivity;

public class ForgotPasswordWebActivity extends BaseFragmentManagerActivity {

    public static final String KEY_MEMBER_ID = "member_id";
    public static final String KEY_MEMBER_PHONE = "member_phone";

    @Override
    protected void doBaseCreate(Bundle bundle) {
        super.doBaseCreate(bundle);
        GGTracker.getInstance().sendScreen("ForgotScreen");
        if (getIntent() == null) {
            pushFragment(new ForgetPasswordWebFragment());
        } else {
            String memberId = getIntent().getStringExtra(KEY_MEMBER_ID);
            String phoneNo = getIntent().getStringExtra(KEY_MEMBER_PHONE);

            // An empty or missing member id falls back to a fragment with no arguments, even if a
            // phone number was supplied; the phone is never passed on alone.
            if (!TextUtils.isEmpty(memberId)) {
                pushFragment(ForgetPasswordWebFragment.newInstance(memberId, phoneNo));
            } else {
                pushFragment(new ForgetPasswordWebFragment());
            }
        }
    }
}
