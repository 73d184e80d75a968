/*
 * Drives the member profile list, a RecyclerView whose rows are chosen by each IMemberViewModel's
 * type(): a point QR row, redeem rows, a transaction header, transaction rows and a no-transaction
 * row. onCreateViewHolder builds the holder for a type and gives it this adapter as its click
 * listener. onBindViewHolder then fills that holder from the item at its position. Row clicks
 * therefore reach this adapter's OnMemberAdapterClickListener methods, which pass each one on to
 * the listener set through setOnMemberAdapterClickListener, if any.
 */
package com.garvora.galrifen.page.profile.injection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.PointQrElementBinding;
import com.garvora.galrifen.databinding.ProfileRedeemElementBinding;
import com.garvora.galrifen.databinding.ProfileTransactionElementBinding;
import com.garvora.galrifen.databinding.ProfileTransactionHeaderElementBinding;
import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;
import com.garvora.galrifen.page.profile.IMemberViewModel;
import com.garvora.galrifen.page.profile.injection.viewholder.NoTransactionViewHolder;
import com.garvora.galrifen.page.profile.injection.viewholder.PointQrViewHolder;
import com.garvora.galrifen.page.profile.injection.viewholder.RedeemViewHolder;
import com.garvora.galrifen.page.profile.injection.viewholder.TransactionHeaderViewHolder;
import com.garvora.galrifen.page.profile.injection.viewholder.TransactionViewHolder;

import java.util.ArrayList;

public class MemberAdapter extends RecyclerView.Adapter implements OnMemberAdapterClickListener {

    /**
     * Backing list, held by reference from the caller; null means no rows.
     */
    private ArrayList<IMemberViewModel> mItems;

    /**
     * Outside receiver of all row clicks; when null, clicks are dropped.
     */
    private OnMemberAdapterClickListener mOnMemberAdapterClickListener;

    /**
     * Position from the latest onTransactionRequestClick call; 0 until one arrives.
     */
    private int mTransactionRequest = 0;

    /**
     * Only swaps the reference; the RecyclerView redraws from the new list once the adapter is
     * notified of the change.
     */
    public void setItems(ArrayList<IMemberViewModel> items) {
        mItems = items;
    }

    // view types: 0 point QR, 1 and 2 redeem, 3 transaction header, 4 transaction, 6 no transaction
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Every created holder gets this adapter as its listener, so its clicks come back through
        // the methods below. Types not listed here, such as 5, leave viewHolder null.
        switch (viewType) {
            case 0: {
                PointQrElementBinding memberElementBinding = PointQrElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                PointQrViewHolder myCodeViewHolder = new PointQrViewHolder(memberElementBinding);
                myCodeViewHolder.setOnMemberAdapterCLickListener(this);
                viewHolder = myCodeViewHolder;
            }
            break;
            // Types 1 and 2 build the same redeem layout and holder; the item bound to them is
            // what differs.
            case 1:
                ProfileRedeemElementBinding redeemElementBinding = ProfileRedeemElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                RedeemViewHolder holder = new RedeemViewHolder(redeemElementBinding);
                holder.setOnMemberAdapterCLickListener(this);
                viewHolder = holder;
                break;
            case 2: {
                ProfileRedeemElementBinding transactionBinding = ProfileRedeemElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                RedeemViewHolder redeemHolder = new RedeemViewHolder(transactionBinding);
                redeemHolder.setOnMemberAdapterCLickListener(this);
                viewHolder = redeemHolder;
            }
            break;
            case 3: {
                ProfileTransactionHeaderElementBinding headBinding = ProfileTransactionHeaderElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                TransactionHeaderViewHolder transactionHeaderViewHolder = new TransactionHeaderViewHolder(headBinding);
                transactionHeaderViewHolder.setOnMemberAdapterCLickListener(this);
                viewHolder = transactionHeaderViewHolder;
            }
            break;
            case 4: {
                ProfileTransactionElementBinding binding = ProfileTransactionElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                TransactionViewHolder transactionViewHolder = new TransactionViewHolder(binding);
                transactionViewHolder.setOnMemberAdapterCLickListener(this);
                viewHolder = transactionViewHolder;
            }
            break;
            // The no-transaction row comes from a plain layout rather than a generated binding
            // class.
            case 6:
                viewHolder = new NoTransactionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_transaction, parent, false));
                ((NoTransactionViewHolder) viewHolder).setOnMemberAdapterCLickListener(this);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Redeem rows set the listener again on every bind, while QR, header and transaction rows
        // keep the one set at creation. Type 6 and any unlisted type get no bind call.
        switch (getItemViewType(position)) {
            case 1:
                ((RedeemViewHolder) holder).bind(getItem(position));
                ((RedeemViewHolder) holder).setOnMemberAdapterCLickListener(this);
                break;
            case 2:
                ((RedeemViewHolder) holder).bind(getItem(position));
                ((RedeemViewHolder) holder).setOnMemberAdapterCLickListener(this);
                break;
            case 0:
                ((PointQrViewHolder) holder).bind(getItem(position));
                break;
            case 4:
                ((TransactionViewHolder) holder).bind(getItem(position));
                break;
            case 3:
                ((TransactionHeaderViewHolder) holder).bind(getItem(position));
                break;
        }
    }


    /**
     * Assumes setItems has run and that position is below getItemCount; otherwise the list access
     * throws.
     */
    public IMemberViewModel getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is whatever code the item's type() returns, so it must be a code that
        // onCreateViewHolder handles.
        return mItems.get(position).type();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setItems is
        // called.
        return mItems == null ? 0 : mItems.size();
    }


    /**
     * Receives every click forwarded by the methods below; passing null stops forwarding.
     */
    public void setOnMemberAdapterClickListener(OnMemberAdapterClickListener onMemberAdapterClickListener) {
        mOnMemberAdapterClickListener = onMemberAdapterClickListener;
    }

    @Override
    public void onMyCodeClick() {
        // Each forwarding method checks the listener for null, so clicks that arrive before a
        // listener is set are ignored.
        if (mOnMemberAdapterClickListener != null) {
            mOnMemberAdapterClickListener.onMyCodeClick();
        }
    }

    @Override
    public void onTransactionClick(int transactionType) {
        if (mOnMemberAdapterClickListener != null) {
            mOnMemberAdapterClickListener.onTransactionClick(transactionType);
        }
    }

    @Override
    public void onRedeemItemClick(int position) {
        if (mOnMemberAdapterClickListener != null) {
            mOnMemberAdapterClickListener.onRedeemItemClick(position);
        }
    }

    @Override
    public void onRedeemClick(int position) {
        if (mOnMemberAdapterClickListener != null) {
            mOnMemberAdapterClickListener.onRedeemClick(position);
        }
    }

    @Override
    public void onNearRedeemItemClick(int position) {
        if (mOnMemberAdapterClickListener != null) {
            mOnMemberAdapterClickListener.onNearRedeemItemClick(position);
        }
    }

    @Override
    public void onTransactionRequestClick(int position) {
        // The position is stored even when no listener is set.
        mTransactionRequest = position;
        if (mOnMemberAdapterClickListener != null) {
            mOnMemberAdapterClickListener.onTransactionRequestClick(position);
        }
    }

    @Override
    public void onTransactionQuestionnaireClick(TransactionForQuestionnaireModel transactionForQuestionnaireModel) {
        if (mOnMemberAdapterClickListener != null) {
            mOnMemberAdapterClickListener.onTransactionQuestionnaireClick(transactionForQuestionnaireModel);
        }
    }
}
