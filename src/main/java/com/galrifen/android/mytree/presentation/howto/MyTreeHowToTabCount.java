/*
 * Function that returns the number of MyTreeHowToTabType constants, currently two, as a boxed
 * Integer.
 */
package com.galrifen.android.mytree.presentation.howto;

import kotlin.jvm.functions.Function0;

public final class MyTreeHowToTabCount implements Function0 {
    @Override
    public final Object invoke() {
        return MyTreeHowToTabType.getEntries().size();
    }
}
