/*
 * Composable body that builds a StationListContent from seven captured values, remembers it in a
 * replace group, and passes it as a Function1 to Jf.h_2.d with the empty modifier and
 * showFavorites.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class StationMapLandingContent implements kotlin.jvm.functions.Function2 {
    public final boolean showFavorites;
    public final List stations;
    public final kotlin.jvm.functions.Function1 onStationClick;
    public final kotlin.jvm.functions.Function1 onDetailClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onRetry;

    /**
     * The parameter order differs from the field order: the two Function0 values become onDismiss
     * and onRetry, the two Function1 values become onStationClick and onDetailClick, and these are
     * followed by the list, showFavorites and isLoading.
     */
    public StationMapLandingContent(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, List list, boolean z, boolean z2) {
        this.showFavorites = z;
        this.stations = list;
        this.onStationClick = function1;
        this.onDetailClick = function12;
        this.onDismiss = function0;
        this.isLoading = z2;
        this.onRetry = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skipped when the mask reports no change and the composer is skipping; the cached
        // StationListContent then stays as it was.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            e0.m_2 modifier = Modifier.Companion;
            Composer composerImpl3 = (Composer) composer;
            composerImpl3.startReplaceGroup(-1224400529);
            List stationList = stations;
            // The non-short-circuit | makes every changed() call run, so each input's slot is
            // compared and updated on every pass, which || would not guarantee. The list is
            // checked with changedInstance, which compares by identity.
            boolean changed = composerImpl3.changedInstance(stationList) | composerImpl3.changed(onStationClick) | composerImpl3.changed(onDetailClick) | composerImpl3.changed(onDismiss) | composerImpl3.changed(isLoading) | composerImpl3.changed(showFavorites) | composerImpl3.changed(onRetry);
            Object remembered = composerImpl3.rememberedValue();
            // Composer.Companion.getEmpty() marks an empty slot, so the object is also built on the first pass even when
            // nothing reports a change.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Rebuilt whenever any of the seven inputs differs; for example, isLoading going
                // from false to true yields a new object carrying true, and otherwise the old one
                // is reused.
                StationListContent stationListContent = new StationListContent(onDismiss, onRetry, onStationClick, onDetailClick, stationList, isLoading, showFavorites);
                composerImpl3.updateRememberedValue(stationListContent);
                remembered = stationListContent;
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
            composerImpl3.endReplaceGroup();
            Jf.h_2.d(modifier, null, null, null, null, null, showFavorites, null, function1, composerImpl3, 6, 382);
        }
        return kotlin.Unit.INSTANCE;
    }
}
