/*
 * Shows one transaction's details in a full-screen dialog. newInstance stores a serializable view
 * model in the fragment arguments, onCreate reads it back, onCreateView writes its fields into the
 * bound text views, and onStart stretches the dialog window to fill the screen on a transparent
 * background.
 */
package com.garvora.galrifen.page.profile;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.FragmentTransactionDetailBinding;
import com.garvora.galrifen.page.profile.injection.TransactionDetailViewModel;

public class TransactionDetailFragment extends DialogFragment {

    /**
     * The same key is used to store the view model in newInstance and to read it in onCreate.
     */
    private static final String ARG_VIEWMODEL = "VIEWMODEL";

    /**
     * Null when the fragment has no arguments; the text views then keep their layout defaults.
     */
    private TransactionDetailViewModel mViewModel;

    private FragmentTransactionDetailBinding mBinding;

    public TransactionDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the view model through arguments lets it be restored when the system recreates the
     * fragment.
     */
    public static TransactionDetailFragment newInstance(TransactionDetailViewModel viewModel) {
        TransactionDetailFragment fragment = new TransactionDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_VIEWMODEL, viewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mViewModel = (TransactionDetailViewModel) getArguments().getSerializable(ARG_VIEWMODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        mBinding = FragmentTransactionDetailBinding.inflate(inflater, container, false);

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if(mViewModel != null) {
            mBinding.txtDate.setText(mViewModel.getDate());
            // Time and location are inserted into format string resources; the other fields are
            // set as given.
            mBinding.txtTime.setText(getString(R.string.transaction_detail_string_time, mViewModel.getTime()));
            mBinding.txtLocation.setText(getString(R.string.transaction_detail_string_location, mViewModel.getLocation()));
            mBinding.txtProduct.setText(mViewModel.getProduct());
            mBinding.txtQuality.setText(mViewModel.getQuality());
            mBinding.txtCo2.setText(mViewModel.getCo2());
            mBinding.txtValue.setText(mViewModel.getValue());
            mBinding.txtAwardPoint.setText(mViewModel.getAwardPoint());
            mBinding.txtRedeemPoint.setText(mViewModel.getRedeemPoint());
            mBinding.txtBalancePoint.setText(mViewModel.getBalancePoint());
        }

        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialog without a title bar
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog's content is set, which is why it is called
        // here, before the view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is shown embedded rather than as a dialog.
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The transparent window background lets the layout's own background show, and
            // MATCH_PARENT on both axes makes the dialog fill the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(width, height);
        }

    }
}
