package com.galrifen.android.corecompose.bottomsheet;

/**
 * Cached composable lambda for the bottom sheet spacer content.
 */
public abstract class BottomSheetSpacerLambdas {

    public static final Z.f_2 sharedSpacerContent;

    static {
        BottomSheetContent bottomSheetContentSpacer = BottomSheetContent.spacer;
        // Wraps kind 2, which BottomSheetContent handles in its default spacer branch.
        sharedSpacerContent = new Z.f_2(1745537947, bottomSheetContentSpacer, false);
        BottomSheetContent bottomSheetContentCloseIconButton = BottomSheetContent.closeIconButton;
        new Z.f_2(-1756573704, bottomSheetContentCloseIconButton, false);
    }
}
