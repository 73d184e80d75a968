package com.galrifen.android.stationmap.presentation.landing;

import java.util.List;

/**
 * Takes the two no-argument callbacks first, but stores them as onDismiss and onRetry; the list
 * and booleans come last, with z as showFavorites and z2 as isLoading.
 */
public final class StationMapLandingContent implements Kg.e_2 {
    public final boolean showFavorites;
    public final List stations;
    public final Kg.c_2 onStationClick;
    public final Kg.c_2 onDetailClick;
    public final Kg.a_2 onDismiss;
    public final boolean isLoading;
    public final Kg.a_2 onRetry;

    public StationMapLandingContent(Kg.a_2 function0, Kg.a_2 function02, Kg.c_2 function1, Kg.c_2 function12, List list, boolean z, boolean z2) {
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
        R.l_2 composer = (R.l_2) obj;
        R.p_2 composerImpl;
        // Low two bits equal to 2 (for example 6 & 3 = 2) together with y() returning true leads
        // only to O(); nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (R.p_2) composer).y()) {
            composerImpl.O();
        } else {
            e0.m_2 modifier = e0.m_2.b;
            R.p_2 composerImpl3 = (R.p_2) composer;
            composerImpl3.U(-1224400529);
            List stationList = stations;
            // All seven inputs take part. The list goes through j(), the callbacks through h() and
            // the booleans through i(), so a change in any one rebuilds the StationListContent.
            boolean changed = composerImpl3.j(stationList) | composerImpl3.h(onStationClick) | composerImpl3.h(onDetailClick) | composerImpl3.h(onDismiss) | composerImpl3.i(isLoading) | composerImpl3.i(showFavorites) | composerImpl3.h(onRetry);
            Object remembered = composerImpl3.I();
            // R.k_2.a marks an empty slot, so the object is also built on the first pass even when
            // nothing reports a change.
            if (changed || remembered == R.k_2.a) {
                StationListContent stationListContent = new StationListContent(onDismiss, onRetry, onStationClick, onDetailClick, stationList, isLoading, showFavorites);
                composerImpl3.f0(stationListContent);
                remembered = stationListContent;
            }
            Kg.c_2 function1 = (Kg.c_2) remembered;
            composerImpl3.q(false);
            // showFavorites is passed here directly as well as inside the cached
            // StationListContent.
            Jf.h_2.d(modifier, null, null, null, null, null, showFavorites, null, function1, composerImpl3, 6, 382);
        }
        return kotlin.Unit.INSTANCE;
    }
}
