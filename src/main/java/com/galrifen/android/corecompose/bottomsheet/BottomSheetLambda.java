/*
 * Restart block that re-runs ComposeScreens.animateBottomSheet with the arguments captured when it
 * was built. The constructor stores every argument in a final field. invoke is called with a
 * Composer and a changed value; it copies the fields into locals and forwards them in the same
 * order, followed by the composer and three flag words. The first flag word gets bit 0 set, both
 * change words pass through RecomposeScopeImplKt.updateChangedFlags, and defaultFlags is passed as
 * stored. Each call returns Unit.
 */
package com.galrifen.android.corecompose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.ComposeScreens;

import kotlin.Unit;

public final class BottomSheetLambda implements Function2 {

    /**
     * Argument order matches the field order and the order in which invoke passes the values on.
     * changedFlags and changedDefaults are change-bit words, and defaultFlags is kept apart
     * because invoke forwards it without normalizing it.
     */
    public BottomSheetLambda(
            TopProgress topAnchor,
            MidAnchor midAnchor,
            BottomAnchor bottomAnchor,
            MutableState sheetState,
            float peekHeight,
            float expandedHeight,
            boolean showDragHandle,
            boolean swipeEnabled,
            boolean skipPartiallyExpanded,
            boolean scrimVisible,
            BottomSheetProgress currentAnchor,
            ComposableLambda sheetContent,
            ComposableLambda bodyContent,
            Function1 onAnchorChanged,
            int changedFlags,
            int changedDefaults,
            int defaultFlags
    ) {
        this.topAnchor = topAnchor;
        this.midAnchor = midAnchor;
        this.bottomAnchor = bottomAnchor;
        this.sheetState = sheetState;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
        this.showDragHandle = showDragHandle;
        this.swipeEnabled = swipeEnabled;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.scrimVisible = scrimVisible;
        this.currentAnchor = currentAnchor;
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.onAnchorChanged = onAnchorChanged;
        this.changedFlags = changedFlags;
        this.changedDefaults = changedDefaults;
        this.defaultFlags = defaultFlags;
    }

    public final TopProgress topAnchor;
    public final MidAnchor midAnchor;
    public final BottomAnchor bottomAnchor;
    public final MutableState sheetState;
    public final float peekHeight;
    public final float expandedHeight;
    public final boolean showDragHandle;
    public final boolean swipeEnabled;
    public final boolean skipPartiallyExpanded;
    public final boolean scrimVisible;
    public final BottomSheetProgress currentAnchor;
    public final ComposableLambda sheetContent;
    public final ComposableLambda bodyContent;
    public final Function1 onAnchorChanged;
    public final int changedFlags;
    public final int changedDefaults;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;

        ((Integer) changedObject).getClass();

        // Setting bit 0 forces the restarted call to recompose instead of skipping, and
        // updateChangedFlags rewrites the recorded per-parameter bits before they are reused. The
        // changed argument is only cast and dereferenced, so a null or non-Integer throws, but its
        // value feeds none of these flags.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second word gets no forced bit; updateChangedFlags is the only step applied to it.
        int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(changedDefaults);

        // The locals mirror the fields one to one; the call below reads nothing else from this
        // object.
        TopProgress topAnchor = this.topAnchor;
        MidAnchor midAnchor = this.midAnchor;
        BottomAnchor bottomAnchor = this.bottomAnchor;

        MutableState sheetState = this.sheetState;

        float peekHeight = this.peekHeight;
        float expandedHeight = this.expandedHeight;
        boolean showDragHandle = this.showDragHandle;
        boolean swipeEnabled = this.swipeEnabled;
        boolean skipPartiallyExpanded = this.skipPartiallyExpanded;

        boolean scrimVisible = this.scrimVisible;

        BottomSheetProgress currentAnchor = this.currentAnchor;

        ComposableLambda sheetContent = this.sheetContent;
        ComposableLambda bodyContent = this.bodyContent;

        Function1 onAnchorChanged = this.onAnchorChanged;

        // Everything is passed by position, and several neighbours share a type. If
        // showDragHandle, swipeEnabled, skipPartiallyExpanded and scrimVisible were passed in a
        // different order, the compiler would not object, so this order must follow
        // animateBottomSheet's parameters exactly.
        ComposeScreens.animateBottomSheet(
                topAnchor,
                midAnchor,
                bottomAnchor,
                sheetState,
                peekHeight,
                expandedHeight,
                showDragHandle,
                swipeEnabled,
                skipPartiallyExpanded,
                scrimVisible,
                currentAnchor,
                sheetContent,
                bodyContent,
                onAnchorChanged,
                composer,
                $dirty,
                $dirty2,
                defaultFlags
        );

        // Function2 must return an Object, so Unit marks completion.
        return Unit.INSTANCE;
    }
}
