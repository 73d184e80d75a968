/*
 * Shows one guideline image as a single pager page. The drawable id travels through the fragment
 * arguments: newInstance stores it, onAttach reads it into a field, and onCreateView sets it on
 * the image view.
 */
package com.garvora.galrifen.page.tutorialguideline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvora.galrifen.databinding.TutorialGuidelineFragmentLayoutBinding;

public class TutorialGuideLineFragment extends Fragment {
    private static final String ARG_IMAGE_RES = "image_res";

    private TutorialGuidelineFragmentLayoutBinding mBinding;
    private int mImageRes;

    /**
     * Arguments survive when the system re-creates the fragment with its no-argument constructor,
     * which a value passed to a constructor would not.
     */
    public static TutorialGuideLineFragment newInstance(int imageRes) {
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES, imageRes);

        TutorialGuideLineFragment fragment = new TutorialGuideLineFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        // Without arguments, mImageRes keeps its default value of 0.
        if (args != null) {
            mImageRes = args.getInt(ARG_IMAGE_RES);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        mBinding = TutorialGuidelineFragmentLayoutBinding.inflate(inflater, container, false);

        mBinding.tutorialGuidelineImvImage.setImageResource(mImageRes);

        return mBinding.getRoot();
    }
}
