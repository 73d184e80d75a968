/*
 * Shows one history tab: its label text and an active or normal background chosen by whether the
 * tab is focused.
 */
package com.garvora.galrifen.page.profile.injection;

import android.view.View;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IHistoryTabViewModel;

public class HistoryTabViewHolder extends BindItemViewHolder<IHistoryTabViewModel> {
    private TextView mTextView;

    public HistoryTabViewHolder(View itemView) {
        super(itemView);

        mTextView = itemView.findViewById(R.id.tab);
    }


    @Override
    protected void onBindItem(IHistoryTabViewModel item) {
        mTextView.setText(item.text());
        // The background is set on every bind, so a reused holder never keeps the previous tab's
        // focus state.
        mTextView.setBackgroundResource(item.isFocused() ? R.drawable.privilege_tab_active_bg : R.drawable.privilege_tab_normal_bg);
    }
}
