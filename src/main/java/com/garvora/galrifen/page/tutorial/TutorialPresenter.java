/*
 * Builds five tutorial page models from resources and passes them to the view during construction.
 * Close and skip both lead to the main page.
 */
package com.garvora.galrifen.page.tutorial;

import android.content.res.TypedArray;

import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.BasePresenter;
import com.garvora.galrifen.page.tutorial.injection.TutorialContract;
import com.garvora.galrifen.page.tutorial.injection.TutorialViewModel;

import java.util.ArrayList;

/**
 * for load tutorial presenter
 */
public class TutorialPresenter extends BasePresenter implements TutorialContract.ITutorialPresenter {
    private TutorialContract.ITutorialView mView;


    public TutorialPresenter(TutorialContract.ITutorialView baseView) {
        super(baseView);
        mView = baseView;
        init();
    }

    private void init(){
        ArrayList<TutorialContract.ITutorialViewModel> viewModels = new ArrayList<>();
        TypedArray typedArray = getContext().getResources().obtainTypedArray(R.array.tutorail_image);

        // The count is fixed at 5. A missing entry in the typed array falls back to
        // im_tutorial_oil. A missing tutorial_string_page_N string makes getIdentifier return 0,
        // and getString then throws Resources.NotFoundException.
        int size = 5;

        for(int i=0;i<size;++i){
            TutorialViewModel model = new TutorialViewModel();

            // String keys are 1-based (tutorial_string_page_1 to tutorial_string_page_5), while
            // image indexes and titles are 0-based.
            String key = "tutorial_string_page_"+(i+1);
            getContext().getString(getContext().getResources().getIdentifier(key,"string",getContext().getPackageName()));


            model.imageRes(typedArray.getResourceId(i,R.drawable.im_tutorial_oil))
                    .message(getContext().getString(getContext().getResources().getIdentifier(key,"string",getContext().getPackageName())))
                    .title("Title"+i);
            viewModels.add(model);
        }
        // A typed array must be recycled after use, and every index has been read by this point.
        typedArray.recycle();

        mView.showTutorial(viewModels);
    }

    @Override
    public void onTutorialClick(int position) {

    }

    @Override
    public void onCloseClick() {
        mView.gotoMainPage();
    }

    @Override
    public void onSkipClick() {
        mView.gotoMainPage();
    }
}
