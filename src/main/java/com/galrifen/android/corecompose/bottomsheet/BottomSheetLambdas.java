/*
 * Class loading creates composable lambda instances from two bodies.
 * BottomSheetDefaultContent.INSTANCE is wrapped, but its result is dropped. TopSheetOrigin wraps
 * BottomSheetContent.emptyContent, which emits nothing when invoked.
 */
package com.galrifen.android.corecompose.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable lambda for the empty bottom sheet content.
 */
public abstract class BottomSheetLambdas {

    public static final ComposableLambda TopSheetOrigin;

    static {
        BottomSheetDefaultContent defaultContent = BottomSheetDefaultContent.INSTANCE;
        // No field keeps the returned instance.
        ComposableLambdaKt.composableLambdaInstance(-1072659387, false, defaultContent);
        BottomSheetContent bottomSheetContentTopSheetOrigin = BottomSheetContent.emptyContent;
        TopSheetOrigin = ComposableLambdaKt.composableLambdaInstance(-396047005, false, bottomSheetContentTopSheetOrigin);
    }
}
