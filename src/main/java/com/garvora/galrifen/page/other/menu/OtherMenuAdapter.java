/*
 * Feeds a list of menu models into a RecyclerView, inflating one other_menu_element row per entry
 * and binding it through an OtherViewModel holder. Every holder reports its clicks back to this
 * adapter, which passes them on to the one listener set from outside, so a caller registers once
 * here and not on each row.
 */
package com.garvora.galrifen.page.other.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.IOtherMenuModel;

import java.util.List;

public class OtherMenuAdapter extends RecyclerView.Adapter<OtherViewModel> implements OtherViewModel.OnOtherMenuClickListener {
    private List<IOtherMenuModel> mMenuList;
    private OtherViewModel.OnOtherMenuClickListener mOnOtherMenuClickListener;

    /**
     * Only the reference is stored; the RecyclerView shows the new list after the caller notifies
     * the adapter of the change.
     */
    public void setMenuList(List<IOtherMenuModel> menuList) {
        this.mMenuList = menuList;
    }

    public void setOnOtherMenuClickListener(OtherViewModel.OnOtherMenuClickListener onOtherMenuClickListener) {
        this.mOnOtherMenuClickListener = onOtherMenuClickListener;
    }

    public IOtherMenuModel getItem(int position) {
        // Returns null when no list is set or the position is at or past its size, e.g. position 3
        // of a two-item list.
        return mMenuList != null && position < mMenuList.size() ? mMenuList.get(position) : null;
    }

    @Override
    public OtherViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_menu_element, parent, false);
        OtherViewModel vModel = new OtherViewModel(v);
        vModel.setOnOtherMenuClickListener(this);
        return vModel;
    }

    @Override
    public void onBindViewHolder(OtherViewModel holder, int position) {
        holder.bindItem(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows are created.
        return mMenuList != null ? mMenuList.size() : 0;
    }

    @Override
    public void onOtherMenuClicked(IOtherMenuModel menuModel) {
        // Clicks that come before a listener is set are dropped.
        if (mOnOtherMenuClickListener != null) {
            mOnOtherMenuClickListener.onOtherMenuClicked(menuModel);
        }
    }
}
