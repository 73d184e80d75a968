/*
 * Supplies the concrete layout for a fragment that hosts a stack of child fragments. It inflates
 * base_fragment_manager_layout and reports that layout's body frame as the container the children
 * are added to.
 */
package com.garvora.galrifen.page.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;

public class BaseFragmentManagerFragment extends FragmentManagerFragment {

    @Override
    protected View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_manager_layout, container, false);
    }

    @Override
    protected int getFragmentBodyId() {
        return R.id.base_fragment_manager_layout_framelayout_body;
    }
}
