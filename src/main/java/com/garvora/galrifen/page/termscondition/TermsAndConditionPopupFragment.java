/*
 * Reports one of two outcomes to an optional listener: onConfirm with the checkbox state from the
 * confirm button, or onCancel when the dialog is cancelled. The listener lives only in a field, so
 * after recreation it is null until the host sets it again.
 */
package com.garvora.galrifen.page.termscondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.TermsConditionPopupPageLayoutBinding;

/**
 * Terms and conditions popup: title, body, a "have read" checkbox and a confirm button. Confirm
 * hands the checkbox state to the caller's interaction and closes the popup.
 */
public class TermsAndConditionPopupFragment extends DialogFragment {

    public interface TermsAndConditionInteraction {
        void onConfirm(boolean isReadTermsAndCondition);

        void onCancel();
    }

    /**
     * Not saved with the fragment state; while it is null, both outcomes are dropped but the
     * dialog still closes.
     */
    private TermsAndConditionInteraction mInteraction;

    public void setTermsAndConditionInteraction(TermsAndConditionInteraction interaction) {
        mInteraction = interaction;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TermsConditionPopupPageLayoutBinding binding = TermsConditionPopupPageLayoutBinding.inflate(inflater, container, false);
        binding.txtTitle.setText(R.string.terms_condition_string_title);
        binding.txtBody.setText(R.string.terms_condition_string_body);
        // The checked state is passed whatever it is, so an unchecked box still confirms, with
        // false.
        binding.btnConfirm.setOnClickListener(v -> {
            if (mInteraction != null) {
                mInteraction.onConfirm(binding.chkAccept.isChecked());
            }
            // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved
            // its state, where plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    /**
     * Closing through the confirm button dismisses rather than cancels, so it never reaches this
     * method and each close reports at most one outcome.
     */
    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (mInteraction != null) {
            mInteraction.onCancel();
        }
    }
}
