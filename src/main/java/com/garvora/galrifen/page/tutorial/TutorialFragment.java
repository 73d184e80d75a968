/*
 * Renders one tutorial page, an HTML-formatted message and an image, from a view model that
 * newInstance places in the fragment arguments and onAttach reads back.
 */
package com.garvora.galrifen.page.tutorial;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garvora.galrifen.databinding.TutorialFragmentLayoutBinding;
import com.garvora.galrifen.page.tutorial.injection.TutorialContract;
import com.garvora.galrifen.page.tutorial.injection.TutorialViewModel;

public class TutorialFragment extends Fragment {
    private static final String ARG_TUTORIAL = "tutorial";

    private TutorialContract.ITutorialViewModel mTutorialViewModel;
    private TutorialFragmentLayoutBinding mBinding;

    public TutorialFragment() {
    }

    @SuppressWarnings("unused")
    public static TutorialFragment newInstance(TutorialViewModel tutorialViewModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TUTORIAL,tutorialViewModel);
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            mTutorialViewModel = (TutorialContract.ITutorialViewModel)args.getSerializable(ARG_TUTORIAL);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = TutorialFragmentLayoutBinding.inflate(inflater,container,false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The overload with flag 0 exists from API 24, and older releases use the
            // single-argument form. Both branches read mTutorialViewModel, which is null unless
            // the fragment was created through newInstance.
            mBinding.tutorialTxtMessage.setText(Html.fromHtml(mTutorialViewModel.message(),0));
        } else {
            mBinding.tutorialTxtMessage.setText(Html.fromHtml(mTutorialViewModel.message()));
        }
        mBinding.tutorialImvImage.setImageResource(mTutorialViewModel.imageRes());

        return mBinding.getRoot();
    }
}
