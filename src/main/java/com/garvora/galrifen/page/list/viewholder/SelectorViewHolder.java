/*
 * Holder for one string shown in a title text view. Its two factory methods differ only in the
 * layout they inflate: the selector row or the sub-selector row.
 */
package com.garvora.galrifen.page.list.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;

public class SelectorViewHolder extends BindItemViewHolder<String> {
    public static SelectorViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup){
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without attaching it; the RecyclerView adds the view itself.
        View view = layoutInflater.inflate(R.layout.selector_element, viewGroup, false);
        return new SelectorViewHolder(view);
    }

    public static SelectorViewHolder createSub(LayoutInflater layoutInflater, ViewGroup viewGroup){
        View view = layoutInflater.inflate(R.layout.sub_selector_element, viewGroup, false);
        return new SelectorViewHolder(view);
    }

    private TextView mTitleView;
    public SelectorViewHolder(View view) {
        super(view);
        mTitleView = (TextView) view.findViewById(R.id.title);
    }

    @Override
    protected void onBindItem(String item) {
        mTitleView.setText(item);
    }
}
