/*
 * Tells whether a search keyword contains either of two fixed terms, one in Thai script, ignoring
 * case.
 */
package com.galrifen.android.stationmap.domain.usecase;

import com.google.android.gms.measurement.internal.C_2;

import kotlin.text.StringsKt;
import ui.CrashReporter;

public final class InthaninKeywordChecker implements KeywordMatcher {
    public final boolean isInthaninKeyword(String keyword) {
        try {
            // The third argument true makes each contains check ignore case, so "inthanin" also
            // matches.
            if (StringsKt.contains(keyword, "อินทนิล", true) || StringsKt.contains(keyword, "Inthanin", true)) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            CrashReporter.INSTANCE.reportCrash(th);
            C_2.j();
            return false;
        }
    }
}
