/*
 * Hosts a stack of BaseFragment children on the child FragmentManager and acts as the
 * IFragmentManager those children call back into. Each child is tagged with the string of its
 * hashCode and added to the back stack under that same name, so one tag finds both the entry and
 * the fragment. A back stack listener resumes the new top child after every change and removes
 * this host once the stack is empty. init must run before mFragmentManager is used;
 * getBackStackCount and onBackPressed read the field without calling init.
 */
package com.garvora.galrifen.page.base.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.IFragmentManager;

public abstract class FragmentManagerFragment extends GalrifenFragment implements IFragmentManager {

    protected FragmentManager mFragmentManager;

    private void init() {
        // The child manager is set up lazily on the first push, replace or pop. The null check
        // keeps the listener from being registered twice.
        if (mFragmentManager == null) {
            mFragmentManager = getChildFragmentManager();
            mFragmentManager.addOnBackStackChangedListener(mOnBackStackChangedListener);
        }
    }

    @Override
    public void pushFragment(BaseFragment fragment) {
        // 1. Init the fragment manager
        init();

        // 2. Convert fragment to tag
        String tag = String.valueOf(fragment.hashCode());
        fragment.setFragmentManager(this);

        // 3. Pause last base fragment (If have)
        BaseFragment lastFragment = getLastBaseFragment();
        if (lastFragment != null) {
            lastFragment.onFragmentPause();
        }

        // 4. Begin transaction
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        // 5. Set custom animation
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit);
        }

        // 6. Push the fragment into my body layout
        fragmentTransaction.add(getFragmentBodyId(), fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        init();
        String tag = String.valueOf(fragment.hashCode());
        fragment.setFragmentManager(this);
        BaseFragment lastFragment = getLastBaseFragment();
        if (lastFragment != null) {
            lastFragment.onFragmentPause();
        }
        // Clear the whole back stack before putting the new fragment in
        mFragmentManager.removeOnBackStackChangedListener(mOnBackStackChangedListener);
        mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mFragmentManager.addOnBackStackChangedListener(mOnBackStackChangedListener);
        mFragmentManager.beginTransaction().replace(getFragmentBodyId(), fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void popFragment(BaseFragment fragment) {
        init();
        String tag = String.valueOf(fragment.hashCode());
        fragment.onFragmentPause();
        // With no entries there is nothing to pop, so this host removes itself instead.
        if (mFragmentManager.getBackStackEntryCount() == 0) {
            popSelf();
        } else {
            // An inclusive pop by tag also removes every child pushed above this one. For example,
            // with A, B and C stacked, popping B leaves only A.
            mFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public int getBackStackCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        // The subclass hook runs before any child is asked.
        if (doBackPressed()) {
            handled = true;
        } else if (mFragmentManager.getBackStackEntryCount() > 0) {
            // With three entries the top one is at index 2. Its name is the child's tag, so
            // findFragmentByTag returns that child.
            int index = mFragmentManager.getBackStackEntryCount() - 1;
            FragmentManager.BackStackEntry lastEntry = mFragmentManager.getBackStackEntryAt(index);
            Fragment fragment = mFragmentManager.findFragmentByTag(lastEntry.getName());
            // Only the top child is asked. A top child that is not a GalrifenFragment leaves back
            // unhandled.
            if (fragment != null && fragment instanceof GalrifenFragment) {
                handled = ((GalrifenFragment) fragment).onBackPressed();
            }
        } else {
            // With no children, back handling falls to this fragment's own presenter through
            // GalrifenFragment.onBackPressed.
            handled = super.onBackPressed();
        }
        return handled;
    }

    private FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            if (mFragmentManager.getBackStackEntryCount() > 0) {
                BaseFragment fragment = getLastBaseFragment();
                if (fragment != null) {
                    fragment.onFragmentResume();
                }
            } else {
                // The last child is gone, so the host removes itself. This is why replaceFragment
                // detaches the listener while it clears the stack.
                popSelf();
            }
        }
    };

    private BaseFragment getLastBaseFragment() {
        BaseFragment baseFragment = null;
        Fragment lastFragment = getLastFragment();
        if (lastFragment != null && lastFragment instanceof BaseFragment) {
            baseFragment = (BaseFragment) lastFragment;
        }
        return baseFragment;
    }

    private Fragment getLastFragment() {
        Fragment fragment = null;
        int count = mFragmentManager.getBackStackEntryCount();
        if (count > 0) {
            FragmentManager.BackStackEntry backStackEntry = mFragmentManager.getBackStackEntryAt(count - 1);
            fragment = mFragmentManager.findFragmentByTag(backStackEntry.getName());
        }
        return fragment;
    }

    /**
     * Subclasses return true to consume back before any child is asked.
     */
    protected boolean doBackPressed() {
        return false;
    }

    protected abstract int getFragmentBodyId();
}
