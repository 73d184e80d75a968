/*
 * Feeds tutorial page models to a ViewPager and builds one TutorialFragment for each position from
 * the list given at construction.
 */
package com.garvora.galrifen.page.tutorial.injection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvora.galrifen.page.tutorial.TutorialFragment;

import java.util.ArrayList;

public class TutorialPagerAdapter extends FragmentPagerAdapter {
    /**
     * The field holds the caller's list itself rather than a copy, and a null list yields zero
     * pages.
     */
    private ArrayList<TutorialContract.ITutorialViewModel> mTutorialViewModels;

    public TutorialPagerAdapter(@NonNull FragmentManager fm, ArrayList<TutorialContract.ITutorialViewModel> tutorialViewModels) {
        super(fm);
        bind(tutorialViewModels);
    }

    private void bind(ArrayList<TutorialContract.ITutorialViewModel> tutorialViewModels) {
        mTutorialViewModels = tutorialViewModels;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each element must be a TutorialViewModel, because it is cast to that class before it
        // reaches the fragment.
        return TutorialFragment.newInstance((TutorialViewModel) mTutorialViewModels.get(position));
    }

    @Override
    public int getCount() {
        if (mTutorialViewModels == null) {
            return 0;
        }
        return mTutorialViewModels.size();
    }
}
