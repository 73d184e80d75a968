/*
 * Binds one redeem grid cell. onBindItem sets the cover image mode and picture and the
 * description, then shows either the redeem block or the near-redeem progress block according to
 * the item's type. The holder is itself the click listener for the whole cell and the redeem
 * button. onClick turns a tap into one of three listener callbacks, using the view id and the view
 * model kept from the last bind.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import android.view.View;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.databinding.ItemProfileRedeemBinding;
import com.garvora.galrifen.page.profile.injection.OnMemberAdapterClickListener;
import com.garvora.galrifen.utils.AppUtils;

public class ItemRedeemViewHolder
        extends BindItemViewHolder<ItemRedeemViewHolder.IItemRedeemViewModel>
        implements View.OnClickListener {

    private ItemProfileRedeemBinding mBinding;
    private OnMemberAdapterClickListener mListener;
    /**
     * Kept from the last bind so onClick can tell redeem cells from near-redeem cells.
     */
    private IItemRedeemViewModel mViewModel;

    public ItemRedeemViewHolder(ItemProfileRedeemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    protected void onBindItem(IItemRedeemViewModel viewModel) {
        mViewModel = viewModel;

        // Any other dataType, such as the -1 default of ItemRedeemViewModel, skips both branches
        // and leaves the mode set by earlier binds of this recycled view.
        if (viewModel.dataType() == 0)
            mBinding.imvCover.setMode(GalrifenLazyImageView.Mode.FIT_HEIGHT_CROP);
        else if (viewModel.dataType() == 1)
            mBinding.imvCover.setMode(GalrifenLazyImageView.Mode.FIT_WIDTH);

        mBinding.imvCover.loadImage(viewModel.image(), true);

        mBinding.txtDesc.setText(viewModel.description());

        mBinding.getRoot().setOnClickListener(this);

        // Only TYPE_REDEEM shows the redeem button; every other type value falls into the
        // near-redeem layout.
        if (viewModel.type() == IItemRedeemViewModel.TYPE_REDEEM) {
            mBinding.redeemContainer.setVisibility(View.VISIBLE);
            mBinding.nearPointContainer.setVisibility(View.GONE);

            String redeemPoint = itemView.getContext()
                    .getString(R.string.profile_redeem_string_point);
            mBinding.txtPoint.setText(AppUtils.toNumberFormat(viewModel.redeemPoint())
                    + " " + redeemPoint);


            // The button listener is attached only here, because the button sits in the redeem
            // container that the other branch hides.
            mBinding.btnRedeem.setOnClickListener(this);
        } else {
            mBinding.redeemContainer.setVisibility(View.GONE);
            mBinding.nearPointContainer.setVisibility(View.VISIBLE);

            String redeemPoint = itemView.getContext()
                    .getString(R.string.profile_redeem_string_point);
            mBinding.txtRedeemPoint.setText(AppUtils.toNumberFormat(viewModel.redeemPoint())
                    + " " + redeemPoint);
            // Max is the points needed and progress is the points held, so 300 held of 500 needed
            // fills 60 percent of the bar; ProgressBar clamps progress above max to a full bar.
            mBinding.pgbPoint.setMax(viewModel.redeemPoint());
            mBinding.pgbPoint.setProgress(viewModel.point());
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The button id is checked first, and any other view (the root) counts as a cell tap
            // split by type. getAdapterPosition can return RecyclerView.NO_POSITION while the item
            // is being removed.
            if (v.getId() == mBinding.btnRedeem.getId())
                mListener.onRedeemClick(getAdapterPosition());
            else {
                if (mViewModel.type() == IItemRedeemViewModel.TYPE_REDEEM)
                    mListener.onRedeemItemClick(getAdapterPosition());
                else
                    mListener.onNearRedeemItemClick(getAdapterPosition());
            }
        }
    }

    public void setOnMemberAdapterClickListener(OnMemberAdapterClickListener listener) {
        mListener = listener;
    }

    public interface IItemRedeemViewModel {

        int TYPE_REDEEM = 0;
        int TYPE_NEAR_REDEEM = 1;

        //TYPE_REDEEM, TYPE_NEAR_REDEEM
        int type();

        // 0 = fit image by height (cropped), 1 = fit image by width
        int dataType();

        String description();

        int point();

        int redeemPoint();

        String image();

    }
}
