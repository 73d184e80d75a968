/*
 * Shows an oil type's name in a list row; the row's root view must itself be a TextView, since the
 * constructor casts it once and each bind only sets its text.
 */
package com.garvora.galrifen.page.searchstation.injection;

import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IOilTypeViewModel;

public class OilTypeViewHolder extends BindItemViewHolder<IOilTypeViewModel> {
    private TextView mOilNameTextView;

    public OilTypeViewHolder(View itemView) {
        super(itemView);
        this.mOilNameTextView = (TextView) itemView;
    }

    @Override
    protected void onBindItem(IOilTypeViewModel oilTypeViewModel) {
        this.mOilNameTextView.setText(oilTypeViewModel.name());
    }
}
