/*
 * Wraps an item view for a row that has no data to bind.
 */
package com.garvora.galrifen.page.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UnderlineViewHolder extends RecyclerView.ViewHolder {
    public UnderlineViewHolder(View itemView) {
        super(itemView);
    }
}
