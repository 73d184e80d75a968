/*
 * Pointer input handler that runs one drag gesture detector for the sheet. invoke builds a
 * LauncherAction from the three anchors, both MeasuredSize values and the constant 3. It also
 * builds a QuickFilterContentLambda from draggable, the top and current anchors and the same two
 * sizes. It combines these with the default drag source and priority into a DragGestureBlock and
 * hands that to PointerGestures.awaitPointerDrag.
 */
package com.galrifen.android.corecompose.bottomsheet;

import R.MeasuredSize;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import gestures.DragGestureBlock;
import gestures.DragPriority;
import gestures.DragSource;
import gestures.DragThresholds;
import gestures.PointerGestures;

import app.ui.screen.LauncherAction;
import app.stationmap.filter.QuickFilterContentLambda;

public final class SheetDragGestureHandler implements PointerInputEventHandler {

    public SheetDragGestureHandler(BottomAnchor bottomAnchor, MidAnchor midAnchor, TopProgress topAnchor, MeasuredSize heightState, MeasuredSize offsetState, boolean draggable, BottomSheetProgress currentAnchor) {
        this.bottomAnchor = bottomAnchor;
        this.midAnchor = midAnchor;
        this.topAnchor = topAnchor;
        this.heightState = heightState;
        this.offsetState = offsetState;
        this.draggable = draggable;
        this.currentAnchor = currentAnchor;
    }

    public final BottomAnchor bottomAnchor;
    public final MidAnchor midAnchor;
    public final TopProgress topAnchor;
    public final MeasuredSize heightState;
    public final MeasuredSize offsetState;
    public final boolean draggable;
    public final BottomSheetProgress currentAnchor;

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation coroutine) {
        // The two objects take different argument orders: bottom, mid, top here, but draggable,
        // top, current anchor below, so the order must be kept when editing.
        LauncherAction gestureStrategy = new LauncherAction(
                bottomAnchor,
                midAnchor,
                topAnchor,
                heightState,
                offsetState,
                3
        );

        QuickFilterContentLambda dragConfig = new QuickFilterContentLambda(
                draggable,
                topAnchor,
                currentAnchor,
                heightState,
                offsetState
        );

        float touchSlop = DragThresholds.touchSlop;
        DragSource source = DragSource.defaultSource;
        DragPriority priority = DragPriority.Default;

        DragGestureBlock dragGesture = new DragGestureBlock(source, dragConfig, gestureStrategy, priority, null);

        Object result = PointerGestures.awaitPointerDrag(pointerScope, dragGesture, coroutine);

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Unit normalReturn = Unit.INSTANCE;

        // If awaitPointerDrag suspends, COROUTINE_SUSPENDED is returned so the coroutine can be
        // resumed later; any other result collapses to Unit.
        if (result != coroutineSuspended) {
            result = normalReturn;
        }

        if (result == coroutineSuspended) return result;

        return normalReturn;
    }
}
