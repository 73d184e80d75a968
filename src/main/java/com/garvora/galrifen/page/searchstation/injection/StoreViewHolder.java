/*
 * Shows a store's name in a list row; the row's root view must itself be a TextView, since the
 * constructor casts it once and each bind sets its text.
 */
package com.garvora.galrifen.page.searchstation.injection;

import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStoreViewModel;

public class StoreViewHolder extends BindItemViewHolder<IStoreViewModel> {
    private TextView mStoreTextView;

    public StoreViewHolder(View itemView) {
        super(itemView);
        this.mStoreTextView = (TextView) itemView;
    }

    @Override
    protected void onBindItem(IStoreViewModel storeModel) {
        this.mStoreTextView.setText(storeModel.name());
    }
}
