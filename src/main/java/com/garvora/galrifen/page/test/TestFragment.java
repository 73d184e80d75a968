/*
 * Fragment that only inflates the favourite-profile settings layout as its base view and adds no
 * behaviour of its own; the layout uses the container for layout parameters but is not attached to
 * it here.
 */
package com.garvora.galrifen.page.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.fragment.GalrifenFragment;

public class TestFragment extends GalrifenFragment {
    @Override
    protected View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.setting_profile_favorite_layout, container, false);
    }
}
