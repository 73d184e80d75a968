/*
 * Creates the row holders for a card list whose items are ICardListViewModel values. The base
 * BindItemDataAdapter decides when rows are created, so only the choice of layout and holder is
 * made here.
 */
package com.garvora.galrifen.dialog.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.dialog.injection.viewholder.GalrifenCardListViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.dialog.ICardListViewModel;

/**
 * Each row inflates card_list_element and binds an ICardListViewModel through
 * GalrifenCardListViewHolder.
 */
public class GalrifenCardListAdapter extends BindItemDataAdapter<GalrifenCardListViewHolder, ICardListViewModel> {

    @Override
    protected GalrifenCardListViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // parent only supplies the layout parameters, and with attachToRoot false the view comes
        // back unattached. viewType is ignored, so every row shares one layout.
        View view = inflater.inflate(R.layout.card_list_element, parent, false);
        return new GalrifenCardListViewHolder(view);
    }

}
