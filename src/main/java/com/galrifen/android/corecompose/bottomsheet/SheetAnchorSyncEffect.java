/*
 * Coroutine body that maps the sheet's current offset onto one of three anchors and then reports
 * the offset. invoke creates a fresh copy through create and runs invokeSuspend, which has no
 * suspension point, so each launch finishes in one call and returns Unit. invokeSuspend compares
 * the offset with the top, middle and bottom progress values using exact float equality. It stores
 * the first match in anchorState and then passes the offset to onAnchorChanged whether or not any
 * anchor matched.
 */
package com.galrifen.android.corecompose.bottomsheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.ui.screens2.ComposeScreens;

import kotlin.Unit;

public final class SheetAnchorSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public SheetAnchorSyncEffect(TopProgress topAnchor, MidAnchor midAnchor, BottomAnchor bottomAnchor, Function1 onAnchorChanged, State offsetState, MutableState anchorState, Continuation coroutine) {
        super(2, coroutine);
        this.topAnchor = topAnchor;
        this.midAnchor = midAnchor;
        this.bottomAnchor = bottomAnchor;
        this.onAnchorChanged = onAnchorChanged;
        this.offsetState = offsetState;
        this.anchorState = anchorState;
    }

    public final TopProgress topAnchor;
    public final MidAnchor midAnchor;
    public final BottomAnchor bottomAnchor;
    public final Function1 onAnchorChanged;
    public final State offsetState;
    public final MutableState anchorState;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; each run gets a new instance that shares the captured
        // anchors and states.
        return new SheetAnchorSyncEffect(topAnchor, midAnchor, bottomAnchor, onAnchorChanged, offsetState, anchorState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SheetAnchorSyncEffect) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in as the resume result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);

        State offsetState = this.offsetState;

        float current = ComposeScreens.floatValueOf(offsetState);

        // The top anchor is tried first, then the middle, then the bottom. With anchors 0, 0.5 and
        // 1, an offset of 0.5 selects the middle anchor, while 0.7 matches none and leaves
        // anchorState unchanged.
        BottomSheetProgress progress = topAnchor;
        float progressTop = topAnchor.progress;

        if (current != progressTop) {
            progress = midAnchor;
            float progressMid = midAnchor.progress;

            if (current != progressMid) {
                progress = bottomAnchor;

                float progressBottom = bottomAnchor.progress;

                if (current != progressBottom) {
                    progress = null;
                }
            }
        }

        if (progress != null) {
            anchorState.setValue(progress);
        }

        // The offset is read again for the callback and boxed to Float, because Function1 takes an
        // Object.
        float newValue = ComposeScreens.floatValueOf(offsetState);

        Float floatObj = Float.valueOf(newValue);
        onAnchorChanged.invoke(floatObj);

        return Unit.INSTANCE;
    }
}
