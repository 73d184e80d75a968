/*
 * Packs the title and the two flags, in that order, into an Object array, hands it to b2.c_2.x and
 * returns the result.
 */
package com.galrifen.android.stationmap.presentation.landing;

public final class ValueArrayProvider implements kotlin.jvm.functions.Function0 {
    public final String title;
    public final boolean isEnabled;
    public final boolean isVisible;

    public ValueArrayProvider(String str, boolean z, boolean z2) {
        this.title = str;
        this.isEnabled = z;
        this.isVisible = z2;
    }

    @Override
    public final Object invoke() {
        // For example, ("Home", true, false) gives ["Home", TRUE, FALSE].
        Object[] objArr = {this.title, Boolean.valueOf(isEnabled), Boolean.valueOf(isVisible)};
        return b2.c_2.x(objArr);
    }
}
