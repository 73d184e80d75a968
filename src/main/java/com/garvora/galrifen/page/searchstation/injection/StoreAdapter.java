/*
 * Builds the rows of the store list: each row is inflated from store_element without being
 * attached to the parent and wrapped in a StoreViewHolder, which binds an IStoreViewModel.
 */
package com.garvora.galrifen.page.searchstation.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStoreViewModel;

public class StoreAdapter extends BindItemDataAdapter<StoreViewHolder, IStoreViewModel> {
    @Override
    protected StoreViewHolder doCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.store_element, viewGroup, false);
        return new StoreViewHolder(v);
    }
}
