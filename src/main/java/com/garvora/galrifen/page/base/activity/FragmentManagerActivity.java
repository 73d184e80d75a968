/*
 * Hosts a stack of BaseFragment screens in one container view and keeps their pause and resume
 * calls in step with the support FragmentManager back stack. Each fragment is added under a tag
 * made from its hash code, and the same string names its back stack entry, so the top entry's name
 * finds the top fragment. A back stack listener resumes whichever fragment ends up on top after a
 * push or pop. Once the stack empties, the listener finishes the activity through
 * doBackPressedOnLastFragment. Subclasses supply the container id and hook into creation and back
 * handling through doBaseCreate and doBackPressed.
 */
package com.garvora.galrifen.page.base.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.R;
import com.garvora.galrifen.page.base.IFragmentManager;
import com.garvora.galrifen.page.base.fragment.BaseFragment;

public abstract class FragmentManagerActivity extends BaseActivity implements IFragmentManager {
    private FragmentManager mFragmentManager;
    private long mLastEvent;
    /**
     * Runs after each committed push, replace or pop. With one or more entries left it resumes the
     * top fragment: after a push that is the new fragment, and after a pop it is the one now
     * exposed. With none left it takes the last-fragment path, which by default finishes the
     * activity.
     */
    private FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            if (mFragmentManager.getBackStackEntryCount() >= 1) {
                BaseFragment beforeLastFragment = getLastGalrifenFragment();
                if (beforeLastFragment != null) {
                    beforeLastFragment.onFragmentResume();
                }
            } else {
                doBackPressedOnLastFragment();
            }
        }
    };

    @Override
    protected final void onBaseCreate(Bundle savedInstanceState) {
        // The manager is fetched and the listener attached before doBaseCreate runs, so subclass
        // setup can already push fragments.
        mFragmentManager = getSupportFragmentManager();

        mFragmentManager.addOnBackStackChangedListener(mOnBackStackChangedListener);

        doBaseCreate(savedInstanceState);
    }

    protected abstract int getFragmentBodyId();

    /**
     * Pops one entry at a time until only the bottom one is left; with three entries, two pops run
     * and the first pushed fragment stays. Stopping at one keeps the listener from seeing an empty
     * stack and finishing.
     */
    protected void backToRoot() {
        Log.e("backToRoot");
        while (mFragmentManager.getBackStackEntryCount() > 1) {
            mFragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Pushes the captured fragment from a runnable posted on a new UIHandler with a delay of 100,
     * instead of pushing at once.
     */
    protected void postPushFragment(final BaseFragment pBaseFragment) {
        UIHandler handler = new UIHandler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pushFragment(pBaseFragment);
            }
        }, 100);
    }

    @Override
    public void pushFragment(BaseFragment fragment) {
        // The tag names both the fragment and its back stack entry, which is what lets
        // getLastFragment and popFragment find one from the other.
        String tag = String.valueOf(fragment.hashCode());

        fragment.setFragmentManager(this);

        BaseFragment beforeLastFragment = getLastGalrifenFragment();
        if (beforeLastFragment != null) {
            beforeLastFragment.onFragmentPause();
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // Custom animations are set only when something is already on the stack, so the first
        // fragment appears without an enter animation.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            ft.setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter,
                    R.anim.fragment_pop_exit);
        }
        // add, not replace, leaves the previous fragment's view under the new one, so popping
        // shows it again.
        ft.add(getFragmentBodyId(), fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void replaceFragment(BaseFragment fragment) {
        String tag = String.valueOf(fragment.hashCode());

        fragment.setFragmentManager(this);

        BaseFragment beforeLastFragment = getLastGalrifenFragment();
        if (beforeLastFragment != null) {
            beforeLastFragment.onFragmentPause();
        }

        // Clear the whole back stack without notifying the listener
        mFragmentManager.removeOnBackStackChangedListener(mOnBackStackChangedListener);
        // A null name with the inclusive flag removes every entry; because the listener is
        // detached, reaching zero entries here does not finish the activity.
        mFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mFragmentManager.addOnBackStackChangedListener(mOnBackStackChangedListener);

        // The new fragment then becomes the only entry on the stack.
        mFragmentManager.beginTransaction().replace(getFragmentBodyId(), fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void popFragment(BaseFragment fragment) {
        String tag = String.valueOf(fragment.hashCode());

        fragment.onFragmentPause();

        // With no entries the fragment cannot be on the stack, so the activity closes instead.
        if (mFragmentManager.getBackStackEntryCount() == 0) {
            finish();
        } else {
            // Removes the entry named by this fragment's tag and every entry above it.
            mFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public int getBackStackCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

    protected void doBackPressedOnLastFragment() {
        finish();
    }

    protected void doBaseCreate(Bundle savedInstanceState) {
    }

    /**
     * Checked first in onBackPressed; returning true consumes the back press before any fragment
     * sees it.
     */
    protected boolean doBackPressed() {
        return false;
    }

    @Override
    public final void onBackPressed() {
        if (doBackPressed()) {
            return;
        }

        if (mFragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = mFragmentManager
                    .getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1);
            Fragment currentFragment = mFragmentManager.findFragmentByTag(entry.getName());

            if (currentFragment != null && currentFragment instanceof BaseFragment
                    && ((BaseFragment) currentFragment).onBackPressed()) {
                return;
            }
        }

        // With one entry left, back goes to doBackPressedOnLastFragment rather than popping to an
        // empty container.
        if (mFragmentManager.getBackStackEntryCount() > 1) {
            mFragmentManager.popBackStack();
        } else {
            doBackPressedOnLastFragment();
        }
    }

    /**
     * Returns the fragment tagged with the top entry's name, or null when the stack is empty or no
     * fragment has that tag.
     */
    private Fragment getLastFragment() {
        Fragment currentFragment = null;
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry = mFragmentManager
                    .getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1);
            currentFragment = mFragmentManager.findFragmentByTag(entry.getName());
        }

        return currentFragment;
    }

    private BaseFragment getLastGalrifenFragment() {
        Fragment currentFragment = getLastFragment();

        if (currentFragment != null && currentFragment instanceof BaseFragment) {
            return (BaseFragment) currentFragment;
        }

        return null;
    }
}
