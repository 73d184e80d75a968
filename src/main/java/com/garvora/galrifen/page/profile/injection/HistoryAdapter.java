/*
 * Binds point-history view models to list rows. BindItemDataAdapter calls doCreateViewHolder for
 * each new row, which inflates the history element layout and wraps it in a PointHistoryViewHolder
 * that does the binding.
 */
package com.garvora.galrifen.page.profile.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;

public class HistoryAdapter extends BindItemDataAdapter<PointHistoryViewHolder, IPointHistoryViewModel> {

    @Override
    protected PointHistoryViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // the RecyclerView to add it.
        View itemView = inflater.inflate(R.layout.profile_history_element, parent, false);
        return new PointHistoryViewHolder(itemView);
    }
}
