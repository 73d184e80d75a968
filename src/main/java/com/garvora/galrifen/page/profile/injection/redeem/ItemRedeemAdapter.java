/*
 * Adapts a list of redeem item view models into grid cells. Each cell gets a holder inflated from
 * ItemProfileRedeemBinding, and the holder reports clicks to this adapter instead of to the outer
 * listener. The adapter then relays only the redeem callbacks to the listener given through
 * setOnMemberAdapterClickListener. The item list itself is supplied through the inherited data
 * method.
 */
package com.garvora.galrifen.page.profile.injection.redeem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.databinding.ItemProfileRedeemBinding;
import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;
import com.garvora.galrifen.page.profile.injection.OnMemberAdapterClickListener;
import com.garvora.galrifen.page.profile.injection.viewholder.ItemRedeemViewHolder;

public class ItemRedeemAdapter extends BindItemDataAdapter<ItemRedeemViewHolder,
        ItemRedeemViewHolder.IItemRedeemViewModel> implements OnMemberAdapterClickListener {

    private final int mType;
    /**
     * Outer receiver of relayed clicks; it may stay null, and then each relayed click is dropped.
     */
    private OnMemberAdapterClickListener mOnRedeemClickListener;

    public ItemRedeemAdapter(int type) {
        mType = type;
    }

    @Override
    protected ItemRedeemViewHolder doCreateViewHolder(LayoutInflater inflater,
                                                      ViewGroup parent, int viewType) {
        ItemProfileRedeemBinding binding = ItemProfileRedeemBinding
                .inflate(inflater, parent, false);
        // Because the holder reports to this adapter, a listener set or replaced after holders
        // were created still receives their clicks.
        ItemRedeemViewHolder holder = new ItemRedeemViewHolder(binding);
        holder.setOnMemberAdapterClickListener(this);
        return holder;
    }

    public void setOnMemberAdapterClickListener(OnMemberAdapterClickListener listener) {
        mOnRedeemClickListener = listener;
    }

    @Override
    public void onRedeemClick(int index) {
        // Clicks that arrive before a listener is set are ignored instead of throwing.
        if (mOnRedeemClickListener != null)
            mOnRedeemClickListener.onRedeemClick(index);
    }

    @Override
    public void onNearRedeemItemClick(int index) {
        if (mOnRedeemClickListener != null)
            mOnRedeemClickListener.onNearRedeemItemClick(index);
    }

    @Override
    public void onRedeemItemClick(int index) {
        if (mOnRedeemClickListener != null)
            mOnRedeemClickListener.onRedeemItemClick(index);
    }

    /**
     * Transaction and my-code callbacks belong to the shared listener interface but are not
     * relayed here; only the three redeem callbacks reach the outer listener.
     */
    @Override
    public void onTransactionClick(int index) {

    }

    @Override
    public void onTransactionQuestionnaireClick(TransactionForQuestionnaireModel model) {

    }

    @Override
    public void onTransactionRequestClick(int index) {

    }

    @Override
    public void onMyCodeClick() {

    }
}
