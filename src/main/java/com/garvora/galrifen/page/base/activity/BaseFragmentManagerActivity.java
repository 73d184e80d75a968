/*
 * Supplies FragmentManagerActivity with its content layout, set in doBaseCreate, and the body
 * frame id returned by getFragmentBodyId for fragments.
 */
package com.garvora.galrifen.page.base.activity;

import android.os.Bundle;

import com.garvora.galrifen.R;

public class BaseFragmentManagerActivity extends FragmentManagerActivity {

    @Override
    protected int getFragmentBodyId() {
        return R.id.base_fragment_manager_layout_framelayout_body;
    }

    @Override
    protected void doBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.base_fragment_manager_layout);
    }
}
