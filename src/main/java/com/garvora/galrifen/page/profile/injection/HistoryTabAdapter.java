/*
 * Builds tab views for the history tab strip, sizing each tab so that all tabs share the parent's
 * width equally.
 */
package com.garvora.galrifen.page.profile.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IHistoryTabViewModel;

public class HistoryTabAdapter extends BindItemDataAdapter<HistoryTabViewHolder, IHistoryTabViewModel> {
    @Override
    protected HistoryTabViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.history_tab_elements, parent, false);

        // trick to align tab to full width
        int padding = parent.getPaddingLeft() + parent.getPaddingRight();
        // Width is the parent's measured width minus horizontal padding, divided by the tab count:
        // 1080 wide, 40 padding and 4 tabs give 260 per tab. The parent must already be measured,
        // and RecyclerView only asks for a holder when at least one item exists.
        int count = getItemCount();
        int width = (parent.getMeasuredWidth() - padding) / count;

        // Non-null here because the inflate call above was given the parent.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = width;
        itemView.setLayoutParams(params);

        return new HistoryTabViewHolder(itemView);
    }
}
