/*
 * Hosts the web login screen: after the base setup runs, it pushes one LoginWebFragment onto its
 * fragment stack.
 */
package com.garvora.galrifen.page.login.web;

import android.os.Bundle;

import com.garvora.galrifen.page.base.activity.BaseFragmentManagerActivity;

public class LoginWebActivity extends BaseFragmentManagerActivity {


    @Override
    protected void doBaseCreate(Bundle savedInstanceState) {
        super.doBaseCreate(savedInstanceState);
        pushFragment(new LoginWebFragment());
    }
}
