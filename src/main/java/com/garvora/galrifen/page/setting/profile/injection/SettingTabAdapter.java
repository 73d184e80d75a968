/*
 * Lays out the profile tabs as equal-width cells in a RecyclerView and styles each cell by its
 * selected flag. Each cell's width is computed when its holder is created. Styling is reapplied on
 * every bind, so a redraw after the selection changes moves the highlight.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.component.BindItemViewHolder;

public class SettingTabAdapter extends BindItemDataAdapter<SettingTabAdapter.SettingProfileTabViewHolder, SettingContract.ISettingProfileTabViewModel> {

    @Override
    protected SettingProfileTabViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tab_setting_profile, parent, false);

        // Example: a parent measured at 1080 px with 4 tabs gives 270 px cells. Integer division
        // drops any remainder, so 1000 px over 3 tabs gives 333 px each. This needs a measured
        // parent and at least one item.
        int w = getItemCount();
        w = parent.getMeasuredWidth() / w;

        // The cast relies on inflating with the parent, which gives RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.width = w;
        view.setLayoutParams(params);

        return new SettingProfileTabViewHolder(view);
    }

    public static class SettingProfileTabViewHolder extends BindItemViewHolder<SettingContract.ISettingProfileTabViewModel> {

        private TextView txtTitle;

        public SettingProfileTabViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.setting_profile_tab_element_textview_label);
        }

        @Override
        protected void onBindItem(SettingContract.ISettingProfileTabViewModel item) {
            txtTitle.setText(item.resName());
            // Both branches set a background and a text color, so a recycled cell never keeps the
            // previous style. The colors are ARGB: opaque white, then fully transparent, then
            // opaque grey.
            if (item.selected()) {
                txtTitle.setBackgroundResource(R.drawable.setting_title_bg);
                txtTitle.setTextColor(0xFFFFFFFF);
            } else {
                txtTitle.setBackgroundColor(0x00000000);
                txtTitle.setTextColor(0xFF888888);
            }
        }

    }
}
