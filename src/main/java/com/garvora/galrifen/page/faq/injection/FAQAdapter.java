/*
 * Supplies view holders for FAQ rows by inflating item_faq. It passes false for attach because
 * RecyclerView adds the row itself, and FAQViewHolder does the per-item binding.
 */
package com.garvora.galrifen.page.faq.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.page.faq.injection.viewholder.FAQViewHolder;

public class FAQAdapter extends BindItemDataAdapter<FAQViewHolder, FAQContract.IFAQViewModel> {

    @Override
    protected FAQViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_faq, parent, false);
        return new FAQViewHolder(view);
    }

}
