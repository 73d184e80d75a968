/*
 * Shows a station service's name in a list row; the row's root view must itself be a TextView,
 * because the constructor casts it once and every bind only replaces its text.
 */
package com.garvora.galrifen.page.searchstation.injection;

import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStationServiceViewModel;

public class ServiceViewHolder extends BindItemViewHolder<IStationServiceViewModel> {
    private TextView mServiceTextView;

    public ServiceViewHolder(View itemView) {
        super(itemView);
        this.mServiceTextView = (TextView) itemView;
    }

    @Override
    protected void onBindItem(IStationServiceViewModel iStationServiceViewModel) {
        this.mServiceTextView.setText(iStationServiceViewModel.name());
    }
}
