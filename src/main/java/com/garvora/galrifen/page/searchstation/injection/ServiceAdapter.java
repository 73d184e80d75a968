/*
 * Builds the rows of the station service list: each row is inflated from service_element without
 * being attached to the parent and wrapped in a ServiceViewHolder, which binds an
 * IStationServiceViewModel.
 */
package com.garvora.galrifen.page.searchstation.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStationServiceViewModel;

public class ServiceAdapter extends BindItemDataAdapter<ServiceViewHolder, IStationServiceViewModel> {
    @Override
    protected ServiceViewHolder doCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.service_element, viewGroup, false);
        return new ServiceViewHolder(v);
    }
}
