/*
 * Builds the rows of the oil type list: each row is inflated from oil_type_element without being
 * attached to the parent and wrapped in an OilTypeViewHolder, which binds an IOilTypeViewModel.
 */
package com.garvora.galrifen.page.searchstation.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IOilTypeViewModel;

public class OilTypeAdapter extends BindItemDataAdapter<OilTypeViewHolder, IOilTypeViewModel> {
    @Override
    protected OilTypeViewHolder doCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.oil_type_element, viewGroup, false);
        return new OilTypeViewHolder(v);
    }
}
