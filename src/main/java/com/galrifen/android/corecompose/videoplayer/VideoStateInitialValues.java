/*
 * Factories for initial snapshot states, chosen by kind. Kind 0 gives a LOADING VideoState, kinds
 * 1 and 3 a null state, kind 2 a false state, and any other kind a float state.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class VideoStateInitialValues implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public VideoStateInitialValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Under the structural policy, setting a value equal to the current one does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf(VideoState.LOADING, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // 16:9
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(1.7777778f);
        }
    }
}
