/*
 * Binds one redeem section of the member list: a title chosen from the section type and a nested
 * three-column grid whose ItemRedeemAdapter receives the section's items. Clicks inside the grid
 * reach the member listener by two routes. One route is the item holders relaying through the
 * adapter. The other is the adapter's element click listener, which calls this holder's listener
 * according to the section type.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.databinding.ProfileRedeemElementBinding;
import com.garvora.galrifen.page.profile.IMemberViewModel;
import com.garvora.galrifen.page.profile.injection.redeem.ItemRedeemAdapter;

import java.util.ArrayList;

public class RedeemViewHolder extends BaseMemberViewHolder {

    private ProfileRedeemElementBinding mBinding;

    public RedeemViewHolder(ProfileRedeemElementBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void bind(IMemberViewModel viewModel) {
        RedeemViewModel model = (RedeemViewModel) viewModel;

        // A new layout manager and adapter are created on each bind, so the grid is rebuilt for
        // whichever section is bound.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
        mBinding.rcvRedeem.setLayoutManager(gridLayoutManager);

        ItemRedeemAdapter adapter = new ItemRedeemAdapter(model.type());
        // The member listener is read here at bind time and handed to the adapter, so it must be
        // set on this holder before bind is called.
        adapter.setOnMemberAdapterClickListener(getOnMemberAdapterClickListener());
        adapter.data(model.getItems());
        adapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter
                .OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int index) {
                // 1 = redeemable items, 2 = items near redeemable
                if (model.type() == 1) {
                    getOnMemberAdapterClickListener().onRedeemItemClick(index);
                } else if (model.type() == 2) {
                    getOnMemberAdapterClickListener().onNearRedeemItemClick(index);
                }
            }
        });
        mBinding.rcvRedeem.setAdapter(adapter);

        // For any other type, the title keeps the text from the layout or from an earlier bind.
        if (model.type() == 1) {
            mBinding.txtRedeem.setText(R.string.profile_redeem_string_redeem_now);
        } else if (model.type() == 2) {
            mBinding.txtRedeem.setText(R.string.profile_redeem_string_near_redeem);
        }
    }

    public static class RedeemViewModel implements IMemberViewModel {

        private ArrayList<ItemRedeemViewHolder.IItemRedeemViewModel> mItems;
        private final int mType;

        public RedeemViewModel(int type) {
            mType = type;
        }

        /**
         * The list is created on the first add, so getItems returns null for a section that never
         * had an item added or set.
         */
        public void addItem(ItemRedeemViewHolder.IItemRedeemViewModel value) {
            if (mItems == null)
                mItems = new ArrayList<>();

            mItems.add(value);
        }

        public ArrayList<ItemRedeemViewHolder.IItemRedeemViewModel> getItems() {
            return mItems;
        }

        public void setItems(ArrayList<ItemRedeemViewHolder.IItemRedeemViewModel> value) {
            mItems = value;
        }


        @Override
        public int type() {
            return mType;
        }
    }
}
