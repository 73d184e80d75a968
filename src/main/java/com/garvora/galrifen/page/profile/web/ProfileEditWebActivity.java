/*
 * Opens the web profile editor for the signed-in user by pushing a ProfileEditWebFragment built
 * from the current user's member card number.
 */
package com.garvora.galrifen.page.profile.web;

import android.os.Bundle;

import com.garvora.galrifen.User;
import com.garvora.galrifen.page.base.activity.BaseFragmentManagerActivity;

public class ProfileEditWebActivity extends BaseFragmentManagerActivity {

    @Override
    protected void doBaseCreate(Bundle savedInstanceState) {
        super.doBaseCreate(savedInstanceState);

        User user = User.getCurrentUser();

        pushFragment(ProfileEditWebFragment.newInstance(user.memberCardNumber()));
    }
}
