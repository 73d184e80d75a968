/*
 * Callable that re-runs one of two landing bottom-sheet composables with arguments captured at
 * construction: kind 0 calls LandingScreen.DetailBottomSheet and any other kind calls
 * LandingScreen.FilteredBottomSheet. Both calls take the same station id, source, visibility,
 * sheet state, layout, anchor, flag, index, peek height and event callback fields; only primary
 * and secondary change meaning between them. The composer arrives as the first argument, and the
 * stored changed, changed1 and defaultFlags values are handed on, the first two after passing
 * through updateChangedFlags.
 */
package com.galrifen.android.stationmap.presentation.landing;

import androidx.compose.material3.SnackbarHostState;

import com.galrifen.android.corecompose.bottomsheet.MidAnchor;
import com.galrifen.android.corecompose.bottomsheet.SheetAnchors;
import com.galrifen.android.corecompose.bottomsheet.TopProgress;
import com.galrifen.android.stationmap.domain.model.filter.StationFilter;
import com.galrifen.android.stationmap.presentation.MapDetailSource;

import app.stationmap.favorite.FavoriteViewModel;
import functions.Lambda1;
import functions.Lambda2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposeContext;
import runtime.StateValue;
import sheetlayout.LayoutSpec;
import app.stationmap.detail.StationMapDetailViewModel;

public final class LandingContentRenderer implements Lambda2 {
    public final int kind;
    public final String stationId;
    public final MapDetailSource source;
    public final boolean visible;
    /**
     * Typed Object because it holds a StationMapDetailViewModel for kind 0 and a StationFilter for
     * other kinds; secondary likewise holds a FavoriteViewModel or a String.
     */
    public final Object primary;
    public final Object secondary;
    public final StateValue state;
    public final SnackbarHostState sheetState;
    public final LayoutSpec layoutSpec;
    public final TopProgress topProgress;
    public final MidAnchor midAnchor;
    public final SheetAnchors anchors;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final int index;
    public final float peekHeight;
    public final Lambda1 onEvent;
    /**
     * Changed bits for the first block of parameters; invoke ORs in 1 before passing them on.
     */
    public final int changed;
    public final int changed1;
    /**
     * Handed to both composables as stored, without updateChangedFlags.
     */
    public final int defaultFlags;

    public LandingContentRenderer(String stationId, MapDetailSource source, boolean visible, Object primary, Object secondary, StateValue state, SnackbarHostState sheetState, LayoutSpec layoutSpec, TopProgress topProgress, MidAnchor midAnchor, SheetAnchors anchors, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, int index, float peekHeight, Lambda1 onEvent, int changed, int changed1, int defaultFlags, int kind) {
        this.kind = kind;
        this.stationId = stationId;
        this.source = source;
        this.visible = visible;
        this.primary = primary;
        this.secondary = secondary;
        this.state = state;
        this.sheetState = sheetState;
        this.layoutSpec = layoutSpec;
        this.topProgress = topProgress;
        this.midAnchor = midAnchor;
        this.anchors = anchors;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.index = index;
        this.peekHeight = peekHeight;
        this.onEvent = onEvent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        switch (this.kind) {
            case 0: {
                // Only the first changed word gets its low bit set: a stored changed of 6 (binary
                // 110) becomes 7 (binary 111) before updateChangedFlags, while changed1 is
                // translated as stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                StationMapDetailViewModel stationMapDetailViewModel = (StationMapDetailViewModel) this.primary;
                LandingScreen.DetailBottomSheet(this.stationId, this.source, this.visible, stationMapDetailViewModel, (FavoriteViewModel) this.secondary, this.state, this.sheetState, this.layoutSpec, this.topProgress, this.midAnchor, this.anchors, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.index, this.peekHeight, this.onEvent, composer, flags, flags1, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Reached for every kind but 0, so primary must be a StationFilter and secondary a
                // String here, or the casts throw ClassCastException.
                LandingScreen.FilteredBottomSheet(this.stationId, this.source, this.visible, (StationFilter) this.primary, (String) this.secondary, this.state, this.sheetState, this.layoutSpec, this.topProgress, this.midAnchor, this.anchors, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.index, this.peekHeight, this.onEvent, composer, flags, flags1, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
