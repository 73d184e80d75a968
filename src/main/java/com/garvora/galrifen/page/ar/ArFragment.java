/*
 * Fragment built on the title-and-profile-bar base whose body-view factory returns null, so it
 * adds no body view of its own.
 */
package com.garvora.galrifen.page.ar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;

public class ArFragment extends TitleProfileBarFragment {
    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }
}
