/*
 * Fills the title/profile bar frame with the business page layout through view binding, and
 * registers the parent's back action when the body view is built.
 */
package com.garvora.galrifen.page.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.databinding.BusinessPageLayoutBinding;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;

public class GalriFenBusinessFragment extends TitleProfileBarFragment {
    /**
     * Its root is the body view handed back to the parent frame.
     */
    private BusinessPageLayoutBinding mBinding;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BusinessPageLayoutBinding.inflate(inflater, container, false);
        registerBackAction();
        return mBinding.getRoot();
    }
}
