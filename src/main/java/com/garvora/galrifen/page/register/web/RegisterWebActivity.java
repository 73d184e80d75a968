/*
 * Picks the page a registration web fragment should open from the launching intent's extras, then
 * pushes that fragment as the activity's content. A known register type selects one of two fixed
 * URLs. With no type, a member id selects a form post of that id and phone. Any other case falls
 * back to a fragment built without arguments, which opens its own default registration URL.
 */
package com.garvora.galrifen.page.register.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garvora.galrifen.page.base.activity.BaseFragmentManagerActivity;

public class RegisterWebActivity extends BaseFragmentManagerActivity {

    public static final String KEY_REGISTER_TYPE = "register_type";
    public static final String TYPE_REGISTER_MEMBER = "register_member";
    public static final String TYPE_REGISTER_UPDATE = "register_card";
    public static final String KEY_MEMBER_ID = "member_id";
    public static final String KEY_MEMBER_PHONE = "member_phone";

    private static final String URL_REGISTER = "https://member.petrolco.example/endpoint/register/mobile/";
    private static final String URL_REGISTER_UPDATE = "https://member.petrolco.example";

    @Override
    protected void doBaseCreate(Bundle savedInstanceState) {
        super.doBaseCreate(savedInstanceState);

        Intent intent = getIntent();
        RegisterWebFragment fragment = new RegisterWebFragment();

        if (intent != null) {
            String registerType = intent.getStringExtra(KEY_REGISTER_TYPE);
            String memberId = getIntent().getStringExtra(KEY_MEMBER_ID);
            String memberPhone = getIntent().getStringExtra(KEY_MEMBER_PHONE);

            // A non-empty type that matches neither constant keeps the argument-less fragment, and
            // the member id is then ignored even if present.
            if (!TextUtils.isEmpty(registerType)) {
                if (registerType.equals(TYPE_REGISTER_MEMBER)) {
                    fragment = RegisterWebFragment.newInstance(URL_REGISTER);
                } else if (registerType.equals(TYPE_REGISTER_UPDATE)) {
                    fragment = RegisterWebFragment.newInstance(URL_REGISTER_UPDATE);
                }
            } else {
                // The phone may be null here and is passed on as given.
                if (!TextUtils.isEmpty(memberId)) {
                    fragment = RegisterWebFragment.newInstance(memberId, memberPhone);
                }
            }
        }

        pushFragment(fragment);
    }

}
