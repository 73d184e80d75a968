/*
 * Loads the guideline images from a resource array as soon as the presenter is built and hands
 * them to the view. A close click becomes navigation to the welcome page.
 */
package com.garvora.galrifen.page.tutorialguideline;

import android.content.res.TypedArray;

import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.tutorialguideline.injection.TutorialGuideLineContract;

import java.util.ArrayList;

public class TutorialGuideLinePresenter extends BasePresenter implements TutorialGuideLineContract.ITutorialGuideLinePresenter {
    private TutorialGuideLineContract.ITutorialGuideLineView mView;

    public TutorialGuideLinePresenter(TutorialGuideLineContract.ITutorialGuideLineView view) {
        super(view);

        mView = view;

        init();
    }

    /**
     * This runs from the constructor, so the view must be able to show pages at that point.
     */
    private void init() {
        TypedArray typedArrays = getContext().getResources().obtainTypedArray(R.array.tutorial_guideline_image);

        ArrayList<Integer> images = new ArrayList<>();
        // Exactly four entries are read. An entry that holds no resource falls back to
        // im_tutorial_guideline_1.
        for (int i = 0; i < 4; i++) {
            images.add(typedArrays.getResourceId(i, R.drawable.im_tutorial_guideline_1));
        }
        typedArrays.recycle();

        mView.showTutorialGuideLine(images);
    }

    @Override
    public void onCloseClick() {
        mView.gotoWelcomePage();
    }
}
