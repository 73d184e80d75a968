/*
 * Captures every argument of LandingScreenKt.StationMapDetailPane and, when called with a
 * Composer, calls that composable again with the same values. The fields are assigned once in the
 * constructor and passed in the same order as the pane's parameters, so adding a parameter means
 * changing the constructor, the fields and the call together. The two MutableState fields are
 * passed by reference, so reads and writes inside the pane reach the same objects held by whoever
 * built this lambda.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.map2.MapViewModel;
import com.galrifen.android.stationmap.presentation.MapDetailSource;
import uistate.AddressSource;

public final class LandingContentLambda implements kotlin.jvm.functions.Function2 {
    public final AddressSource addressSource;
    public final AddressSource secondarySource;
    public final MapViewModel mapViewModel;
    public final boolean isSearching;
    public final androidx.compose.runtime.MutableState sheetHeight;
    public final androidx.compose.runtime.MutableState halfHeight;
    public final boolean isRefreshing;
    public final String stationId;
    public final MapDetailSource detailSource;
    public final SetLocationRequestDialog locationDialog;
    public final c0.r_2 lifecycleOwner;
    public final boolean isDetailVisible;
    public final String title;
    public final boolean showFavorite;
    public final boolean isRouteEnabled;
    public final kotlin.jvm.functions.Function1 onEvent;

    public LandingContentLambda(AddressSource addressSource, AddressSource addressSource2, MapViewModel mapViewModel, boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, boolean z2, String str, MapDetailSource mapDetailSource, SetLocationRequestDialog setLocationRequestDialog, c0.r_2 lifecycleOwnerHolder, boolean z3, String str2, boolean z4, boolean z5, kotlin.jvm.functions.Function1 function1, int i) {
        this.addressSource = addressSource;
        this.secondarySource = addressSource2;
        this.mapViewModel = mapViewModel;
        this.isSearching = z;
        this.sheetHeight = mutableState;
        this.halfHeight = mutableState2;
        this.isRefreshing = z2;
        this.stationId = str;
        this.detailSource = mapDetailSource;
        this.locationDialog = setLocationRequestDialog;
        this.lifecycleOwner = lifecycleOwnerHolder;
        this.isDetailVisible = z3;
        this.title = str2;
        this.showFavorite = z4;
        this.isRouteEnabled = z5;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(513);
        LandingScreenKt.StationMapDetailPane(this.addressSource, this.secondarySource, this.mapViewModel, this.isSearching, this.sheetHeight, this.halfHeight, this.isRefreshing, this.stationId, this.detailSource, this.locationDialog, this.lifecycleOwner, this.isDetailVisible, this.title, this.showFavorite, this.isRouteEnabled, this.onEvent, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
