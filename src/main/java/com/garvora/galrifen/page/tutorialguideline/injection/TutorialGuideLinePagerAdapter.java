/*
 * Builds one TutorialGuideLineFragment for each drawable id in the list, in list order, for the
 * guideline pager.
 */
package com.garvora.galrifen.page.tutorialguideline.injection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvora.galrifen.page.tutorialguideline.TutorialGuideLineFragment;

import java.util.ArrayList;

public class TutorialGuideLinePagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be non-null, because getCount reads its size directly.
     */
    private ArrayList<Integer> mImages;

    public TutorialGuideLinePagerAdapter(@NonNull FragmentManager fm, ArrayList<Integer> images) {
        super(fm);
        mImages = images;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Unboxes the id at this position; the pager keeps the position below getCount.
        return TutorialGuideLineFragment.newInstance(mImages.get(position));
    }

    @Override
    public int getCount() {
        return mImages.size();
    }
}
