/*
 * Three-argument composable lambda that draws the station detail content inside a sheet: it
 * receives a float position, the composer and changed bits, decides whether it may skip, and
 * otherwise calls StationDetailContent with its captured query, source and view models.
 */
package com.galrifen.android.stationmap.presentation.landing;

import com.galrifen.android.corecompose.bottomsheet.TopProgress;
import com.galrifen.android.stationmap.presentation.MapDetailSource;

import app.stationmap.favorite.FavoriteViewModel;
import functions.ComposableFunction3;
import kotlin.Unit;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import app.stationmap.detail.StationMapDetailViewModel;
import app.station.ui.StationScreensKt;

public final class MapDetailContentLambda implements ComposableFunction3 {
    public final String query;
    public final MapDetailSource source;
    public final StationMapDetailViewModel state;
    public final FavoriteViewModel viewModel;
    public final TopProgress sheetState;
    public final float bottomPadding;

    public MapDetailContentLambda(String str, MapDetailSource mapDetailSource, StationMapDetailViewModel stationMapDetailViewModel, FavoriteViewModel favoriteViewModel, TopProgress topProgress, float f) {
        this.query = str;
        this.source = mapDetailSource;
        this.state = stationMapDetailViewModel;
        this.viewModel = favoriteViewModel;
        this.sheetState = topProgress;
        this.bottomPadding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Number) obj).floatValue();
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        // With bits 1 and 2 both clear, the float's state is unknown, so the composer is asked: 4
        // is ORed in if the value changed, 2 if not; for example 0 becomes 2 for an unchanged
        // value.
        if ((intValue & 6) == 0) {
            intValue |= (((ComposeContextImpl) composer).changed(floatValue) ? 4 : 2);
        }
        // 19 masks bits 0, 1 and 4; the body is skipped only when they read 18 and the composer is
        // skipping, so a value of 2 from the step above never skips while 18 can.
        if ((intValue & 19) != 18 || !((ComposeContextImpl) composer).getSkipping()) {
            // Uses exact float equality with sheetState.value, so only a position exactly at that
            // value counts.
            boolean isAtAnchor = floatValue == this.sheetState.value;
            StationScreensKt.StationDetailContent(this.query, this.source, this.state, this.viewModel, isAtAnchor, androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, this.bottomPadding, 7), composer, 0);
        } else {
            ((ComposeContextImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
