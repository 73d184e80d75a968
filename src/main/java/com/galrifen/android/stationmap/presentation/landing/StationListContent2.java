package com.galrifen.android.stationmap.presentation.landing;

import uistate.AddressSource;

/**
 * Forwards all thirteen captured values, in field order, to StationMapSheetContent with fixed
 * flags.
 */
public final class StationListContent2 implements Kg.e_2 {
    public final AddressSource sheetState;
    public final androidx.compose.runtime.MutableState viewModelState;
    public final int stationCount;
    public final boolean showFavorites;
    public final boolean isLoading;
    public final Kg.a_2 onRefresh;
    public final Kg.a_2 onOpen;
    public final Kg.c_2 onClose;
    public final Kg.c_2 onFavorite;
    public final Kg.c_2 onSearch;
    public final Kg.a_2 onScroll;
    public final Kg.a_2 onTop;
    public final Kg.a_2 onBottom;

    /**
     * The trailing int is not stored.
     */
    public StationListContent2(AddressSource addressSource, androidx.compose.runtime.MutableState mutableState, int i, boolean z, boolean z2, Kg.a_2 function0, Kg.a_2 function02, Kg.c_2 function1, Kg.c_2 function12, Kg.c_2 function13, Kg.a_2 function03, Kg.a_2 function04, Kg.a_2 function05, int i2) {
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
        R.l_2 composer = (R.l_2) obj;
        ((Integer) obj2).getClass();
        // The flags are fixed at 12582913 whatever the caller passed.
        int changedFlags = R.b_2.B(12582913);
        LandingScreenKt.StationMapSheetContent(this.sheetState, this.viewModelState, this.stationCount, this.showFavorites, this.isLoading, this.onRefresh, this.onOpen, this.onClose, this.onFavorite, this.onSearch, this.onScroll, this.onTop, this.onBottom, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
