/*
 * Binds the points summary row. The remaining score is formatted and substituted into a resource
 * template, the nearly-expiring score and its date are shown as given, and the my-code link is
 * wired to the member click listener.
 */
package com.garvora.galrifen.page.profile.injection.viewholder;

import android.view.View;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.PointQrElementBinding;
import com.garvora.galrifen.page.profile.IMemberViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class PointQrViewHolder extends BaseMemberViewHolder {

    PointQrElementBinding mBinding;

    public PointQrViewHolder(PointQrElementBinding itemView) {
        super(itemView.getRoot());
        mBinding = itemView;
    }

    public void bind(IMemberViewModel viewModel) {

        // The cast expects a PointQrViewModel, the model reporting type 0; any other model throws
        // ClassCastException.
        PointQrViewModel model = (PointQrViewModel) viewModel;

        String score = AppUtils.toNumberFormat(model.remainingScore);
        // Every "#score" in the string resource is replaced with the formatted number, so the
        // template must contain that placeholder for the value to appear.
        String phrase = itemView.getContext().getResources()
                .getString(R.string.profile_string_score)
                .replace("#score", score);
        mBinding.txtScore.setText(phrase);
        mBinding.txtNearlyExpireScore.setText(model.nearlyExpireScore);
        mBinding.txtNearlyExpireScoreDate.setText(model.nearlyExpireScoreDate);

        mBinding.txtMycode.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is looked up at tap time, so it must be set on this holder
                        // before the user taps.
                        getOnMemberAdapterClickListener().onMyCodeClick();
                    }
                }
        );
    }

    public static class PointQrViewModel implements IMemberViewModel {

        public String remainingScore;
        public String nearlyExpireScore;
        public String nearlyExpireScoreDate;


        @Override
        public int type() {
            return 0;
        }
    }
}
