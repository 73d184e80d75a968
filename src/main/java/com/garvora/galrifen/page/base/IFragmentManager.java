/*
 * Contract for a host that pushes, replaces and pops fragments and reports its back-stack size.
 */
package com.garvora.galrifen.page.base;

import com.garvora.galrifen.page.base.fragment.BaseFragment;

public interface IFragmentManager {

    void pushFragment(BaseFragment fragment);

    void replaceFragment(BaseFragment fragment);

    void popFragment(BaseFragment fragment);

    int getBackStackCount();

}
