/*
 * Base for the member page holders: it stores the OnMemberAdapterClickListener that subclasses
 * fetch through getOnMemberAdapterClickListener, either at bind time or when a click happens.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.page.profile.injection.OnMemberAdapterClickListener;

public abstract class BaseMemberViewHolder extends RecyclerView.ViewHolder implements IBaseMemberViewHolder {

    private OnMemberAdapterClickListener mListener;

    public BaseMemberViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setOnMemberAdapterCLickListener(OnMemberAdapterClickListener listener) {
        mListener = listener;
    }

    @Override
    public OnMemberAdapterClickListener getOnMemberAdapterClickListener() {
        return mListener;
    }
}
