/*
 * Gives a fragment an optional link to the IFragmentManager that hosts it, so it can push another
 * fragment, remove itself or read the back stack size. The host sets the link with
 * setFragmentManager, and onDestroy drops it; without a link these calls do nothing.
 * onFragmentPause and onFragmentResume are empty hooks that a hosting FragmentManagerFragment
 * calls when this fragment leaves or regains the top of the stack.
 */
package com.garvora.galrifen.page.base.fragment;

import androidx.fragment.app.Fragment;

import com.cyneno.android.tool.Log;
import com.garvora.galrifen.page.base.IFragmentManager;

public class BaseFragment extends Fragment {

    private IFragmentManager mFragmentManager;

    public final void setFragmentManager(IFragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    protected void pushFragment(BaseFragment fragment) {
        if (mFragmentManager != null) {
            mFragmentManager.pushFragment(fragment);
        }
    }

    protected void popSelf() {
        if (mFragmentManager != null) {
            mFragmentManager.popFragment(this);
        }
    }

    protected int getBackStackCount() {
        // Returns -1 when no manager is attached, so callers can tell "not hosted" apart from an
        // empty stack, which reports 0.
        int count = -1;
        if (mFragmentManager != null) {
            count = mFragmentManager.getBackStackCount();
        }
        return count;
    }

    @Override
    public void onDestroy() {
        mFragmentManager = null;
        super.onDestroy();
    }


    @Override
    protected void finalize() throws Throwable {
        Log.e("finalize " + getClass().getName());
        super.finalize();
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onFragmentPause() {

    }

    public void onFragmentResume() {

    }

}
