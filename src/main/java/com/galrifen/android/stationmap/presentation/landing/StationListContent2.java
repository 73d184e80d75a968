/*
 * Captures every argument of LandingScreenKt.StationMapSheetContent and calls that composable
 * again with them when invoked with a Composer. The five Function0 and three Function1 callbacks
 * are passed through without being called here, so the sheet decides when they fire.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import uistate.AddressSource;

public final class StationListContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * Named sheetState but typed AddressSource; it goes to the sheet as its first argument.
     */
    public final AddressSource sheetState;
    /**
     * Passed by reference, so the sheet and the creator of this lambda share the same state
     * object.
     */
    public final androidx.compose.runtime.MutableState viewModelState;
    /**
     * No bounds are checked here, so a zero or negative count reaches the sheet unchanged.
     */
    public final int stationCount;
    public final boolean showFavorites;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function1 onFavorite;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function0 onScroll;
    public final kotlin.jvm.functions.Function0 onTop;
    public final kotlin.jvm.functions.Function0 onBottom;

    public StationListContent2(AddressSource addressSource, androidx.compose.runtime.MutableState mutableState, int i, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, int i2) {
        this.sheetState = addressSource;
        this.viewModelState = mutableState;
        this.stationCount = i;
        this.showFavorites = z;
        this.isLoading = z2;
        this.onRefresh = function0;
        this.onOpen = function02;
        this.onClose = function1;
        this.onFavorite = function12;
        this.onSearch = function13;
        this.onScroll = function03;
        this.onTop = function04;
        this.onBottom = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
        LandingScreenKt.StationMapSheetContent(this.sheetState, this.viewModelState, this.stationCount, this.showFavorites, this.isLoading, this.onRefresh, this.onOpen, this.onClose, this.onFavorite, this.onSearch, this.onScroll, this.onTop, this.onBottom, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
