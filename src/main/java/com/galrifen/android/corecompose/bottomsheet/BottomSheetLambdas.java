package com.galrifen.android.corecompose.bottomsheet;

/**
 * Cached composable lambda for the empty bottom sheet content.
 */
public abstract class BottomSheetLambdas {

    public static final Z.f_2 TopSheetOrigin;

    static {
        BottomSheetDefaultContent defaultContent = BottomSheetDefaultContent.INSTANCE;
        new Z.f_2(-1072659387, defaultContent, false);
        BottomSheetContent bottomSheetContentTopSheetOrigin = BottomSheetContent.emptyContent;
        // Wraps the kind 0 content, so TopSheetOrigin emits nothing when invoked.
        TopSheetOrigin = new Z.f_2(-396047005, bottomSheetContentTopSheetOrigin, false);
    }
}
