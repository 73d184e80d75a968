/*
 * Class loading wraps BottomSheetContent.spacer in sharedSpacerContent, which emits a 4 dp high
 * spacer unless its group is skipped. It also wraps closeIconButton, but keeps no reference to it.
 */
package com.galrifen.android.corecompose.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable lambda for the bottom sheet spacer content.
 */
public abstract class BottomSheetSpacerLambdas {

    public static final ComposableLambda sharedSpacerContent;

    static {
        BottomSheetContent bottomSheetContentSpacer = BottomSheetContent.spacer;
        sharedSpacerContent = ComposableLambdaKt.composableLambdaInstance(1745537947, false, bottomSheetContentSpacer);
        BottomSheetContent bottomSheetContentCloseIconButton = BottomSheetContent.closeIconButton;
        // No field keeps the returned instance.
        ComposableLambdaKt.composableLambdaInstance(-1756573704, false, bottomSheetContentCloseIconButton);
    }
}
