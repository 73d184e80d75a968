/*
 * Lists switch-style settings followed by one underline row at the end. Setting rows get
 * SettingViewHolder instances that report switch changes to this adapter, which passes them on to
 * the listener set from outside; the underline row is never bound to data.
 */
package com.garvora.galrifen.page.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.widgets.inputfield.viewmodel.IInputFieldViewModel;
import com.garvora.galrifen.widgets.inputfield.viewmodel.SwitchInputFieldViewModel;

import java.util.List;

/**
 * SettingAdapter
 * use on:  Use on Setting Page
 */
public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SettingViewHolder.OnSettingChangeListener {
    private static final int SETTING_VIEW = 1;
    private static final int UNDERLINE_VIEW = 2;
    public List<IInputFieldViewModel> mSettingList;

    private SettingViewHolder.OnSettingChangeListener mOnSettingChangeListener;

    @Override
    public int getItemViewType(int position) {
        // Positions below the list size are settings and the one extra position is the underline,
        // e.g. two settings give positions 0 and 1 as settings and 2 as the underline.
        return position < mSettingList.size() ? SETTING_VIEW : UNDERLINE_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType != SETTING_VIEW)
            return new UnderlineViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underline_element, viewGroup, false));
        else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.setting_menu_element, viewGroup, false);
            SettingViewHolder holder = new SettingViewHolder(v);
            holder.setOnSettingChangeListener(this);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        if (type == SETTING_VIEW) {
            // Entries must be SwitchInputFieldViewModel instances, or the cast below fails.
            IInputFieldViewModel model = mSettingList.get(position);
            ((SettingViewHolder) holder).bindItem((SwitchInputFieldViewModel) model);
        }
    }

    public void setOnSettingChangeListener(SettingViewHolder.OnSettingChangeListener onSettingChangeListener) {
        this.mOnSettingChangeListener = onSettingChangeListener;
    }

    @Override
    public int getItemCount() {
        // One extra item is the trailing underline; a null list shows nothing, which also keeps
        // getItemViewType from reading a null list.
        return mSettingList != null ? mSettingList.size() + 1 : 0;
    }

    @Override
    public void onSettingChanged(SwitchInputFieldViewModel switchInputFieldViewModel) {
        // A change is dropped when no outside listener has been set.
        if (mOnSettingChangeListener != null)
            mOnSettingChangeListener.onSettingChanged(switchInputFieldViewModel);
    }
}
