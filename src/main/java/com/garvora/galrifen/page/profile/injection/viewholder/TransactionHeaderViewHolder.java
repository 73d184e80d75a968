/*
 * Header row of the transaction list, with three period buttons and a see-more button. The
 * constructor wires all four buttons to this holder once. onClick highlights the chosen period and
 * asks the member listener for that period's transactions, or, for see-more, posts a tab change on
 * the default EventBus. bind does nothing, since the header carries no data.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import android.view.View;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.ProfileTransactionHeaderElementBinding;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.profile.IMemberViewModel;

import org.greenrobot.eventbus.EventBus;

public class TransactionHeaderViewHolder extends BaseMemberViewHolder implements View.OnClickListener {

    private ProfileTransactionHeaderElementBinding mBinding;

    public TransactionHeaderViewHolder(ProfileTransactionHeaderElementBinding binding) {
        super(binding.getRoot());
        mBinding = binding;

        binding.btnThisMonth.setOnClickListener(this);
        mBinding.btn1Month.setOnClickListener(this);
        mBinding.btn2Month.setOnClickListener(this);
        mBinding.btnSeeMore.setOnClickListener(this);
    }

    public void bind(IMemberViewModel viewModel) {
    }

    @Override
    public void onClick(View v) {

        // All three period buttons are reset to green first, so exactly one ends up orange after a
        // period tap; a see-more tap leaves all three green.
        mBinding.btnThisMonth.setBackgroundResource(R.drawable.button_green_bg);
        mBinding.btn1Month.setBackgroundResource(R.drawable.button_green_bg);
        mBinding.btn2Month.setBackgroundResource(R.drawable.button_green_bg);

        // The index passed on is the button's place in the row: this month is 0, one month is 1,
        // two months is 2.
        switch (v.getId()) {
            case R.id.btn_this_month:
                // With no listener set, the highlight still changes but no request is made.
                if (getOnMemberAdapterClickListener() != null)
                    getOnMemberAdapterClickListener().onTransactionRequestClick(0);

                mBinding.btnThisMonth.setBackgroundResource(R.drawable.button_orange_small_bg);
                break;

            case R.id.btn_1_month:
                if (getOnMemberAdapterClickListener() != null)
                    getOnMemberAdapterClickListener().onTransactionRequestClick(1);

                mBinding.btn1Month.setBackgroundResource(R.drawable.button_orange_small_bg);
                break;

            case R.id.btn_2_month:
                if (getOnMemberAdapterClickListener() != null)
                    getOnMemberAdapterClickListener().onTransactionRequestClick(2);

                mBinding.btn2Month.setBackgroundResource(R.drawable.button_orange_small_bg);
                break;
            case R.id.btn_see_more:
                // Posted on the default EventBus; what the event and the tab lead to is decided by the
                // TabEventBus subscribers.
                TabEventBus event = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
                EventBus.getDefault().post(event);
                break;
        }
    }

    public static class TransactionHeaderViewModel implements IMemberViewModel {

        @Override
        public int type() {
            return 3;
        }
    }
}
