/*
 * Inflates the terms page from a layout binding and shows or hides its back row from a flag kept
 * in the fragment arguments. It then appends the terms body as a TextView built in code.
 */
package com.garvora.galrifen.page.termscondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.TermsConditionPdfPopupPageLayoutBinding;
import com.garvora.galrifen.page.base.fragment.GalrifenFragment;

/**
 * Terms and conditions as a pushed page. With showBack the back row is shown and closes the page.
 */
public class TermsAndConditionFragment extends GalrifenFragment {

    private static final String ARG_SHOW_BACK = "show_back";

    /**
     * The flag goes into the arguments because onCreateBaseView reads it from there, and arguments
     * survive the fragment being recreated.
     */
    public static TermsAndConditionFragment create(boolean showBack) {
        TermsAndConditionFragment fragment = new TermsAndConditionFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_BACK, showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TermsConditionPdfPopupPageLayoutBinding binding = TermsConditionPdfPopupPageLayoutBinding.inflate(inflater, container, false);
        // Missing arguments, as with a fragment built without create, count as false, so the back
        // row stays hidden.
        boolean showBack = getArguments() != null && getArguments().getBoolean(ARG_SHOW_BACK);
        int visibility = showBack ? View.VISIBLE : View.GONE;
        binding.termsWebviewBtnBack.setVisibility(visibility);
        binding.termsWebviewTvBack.setVisibility(visibility);
        // The listener is set even when the row is GONE, but a GONE view receives no taps, so it
        // acts only when showBack is true.
        binding.termsWebviewBtnBack.setOnClickListener(v -> popSelf());
        TextView body = new TextView(getContext());
        body.setText(R.string.terms_condition_string_body);
        // The body view is added after inflation, each time the view is created, following any
        // children termsPdfLayout already holds.
        binding.termsPdfLayout.addView(body);
        return binding.getRoot();
    }
}
