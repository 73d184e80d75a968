/*
 * Restart block shared by the two functions in BottomSheetScaffold, where mode records which one
 * to call again. The first constructor sets mode 0 and targets BottomSheetScaffold; the second
 * sets mode 1 and targets BottomSheetLayout. Both store their arguments in the same fields.
 * sheetStateHolder is typed as Object because it holds an l_2 in mode 0 and a Function0 in mode 1.
 * invoke switches on mode, casts sheetStateHolder back, and calls the target with the stored
 * values and normalized change flags.
 */
package com.galrifen.android.corecompose.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import app.lambdas.SheetStyle;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SheetScaffoldLambda implements Function2 {

    /**
     * Set only by the constructors, to 0 or 1; any value other than 0 reaches the default branch.
     */
    public final int mode;

    /**
     * Parameter order mirrors BottomSheetScaffold, and changedDefaults carries that function's
     * defaultFlags.
     */
    public SheetScaffoldLambda(Modifier modifier, androidx.compose.material3.l_2 sheetStateHolder, ComposableLambda sheetContent, ComposableLambda bodyContent, long containerColor, long contentColor, ComposableLambda topBarContent, float peekHeight, SheetStyle colors, ComposableLambda snackbarContent, ComposableLambda fabContent, int changedFlags, int changedDefaults) {
        this.mode = 0;
        this.modifier = modifier;
        this.sheetStateHolder = sheetStateHolder;
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.topBarContent = topBarContent;
        this.peekHeight = peekHeight;
        this.colors = colors;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.changedFlags = changedFlags;
        this.changedDefaults = changedDefaults;
    }

    /**
     * Parameter order mirrors BottomSheetLayout: sheetStateHolder receives its sheetOffset, and
     * changedDefaults receives its second change word.
     */
    public SheetScaffoldLambda(Modifier modifier, ComposableLambda sheetContent, ComposableLambda bodyContent, ComposableLambda topBarContent, ComposableLambda snackbarContent, float peekHeight, Function0 sheetStateHolder, ComposableLambda fabContent, SheetStyle colors, long containerColor, long contentColor, int changedFlags, int changedDefaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.topBarContent = topBarContent;
        this.snackbarContent = snackbarContent;
        this.peekHeight = peekHeight;
        this.sheetStateHolder = sheetStateHolder;
        this.fabContent = fabContent;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.changedDefaults = changedDefaults;
    }

    public final Modifier modifier;
    public final ComposableLambda sheetContent;
    public final ComposableLambda bodyContent;
    public final ComposableLambda topBarContent;
    public final ComposableLambda snackbarContent;
    public final float peekHeight;
    /**
     * Holds either type, so the cast in invoke must match mode or it throws ClassCastException.
     */
    public final Object sheetStateHolder;
    public final ComposableLambda fabContent;
    public final SheetStyle colors;
    public final long containerColor;
    public final long contentColor;
    public final int changedFlags;
    public final int changedDefaults;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        Composer composer = (Composer) composerObject;
        // Neither branch uses the value of changedObject beyond casting it to Integer, which
        // throws on null or on another type; the flags come from the stored fields.
        switch (mode) {
            case 0: {
                ((Integer) changedObject).getClass();
                // Bit 0 forces the restarted call to recompose, and in BottomSheetScaffold it also
                // makes the call reuse the defaults captured here unless the composer marks them
                // invalid.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

                ComposableLambda bodyContentVal = this.bodyContent;
                ComposableLambda snackbarContentVal = this.snackbarContent;
                ComposableLambda fabContentVal = this.fabContent;
                // Passed without updateChangedFlags because in mode 0 this word selects parameters
                // for their defaults (4 for sheetContent, 128 for peekHeight) and carries no
                // change bits.
                int changedDefaults = this.changedDefaults;

                BottomSheetScaffold.BottomSheetScaffold(
                        modifier,
                        (androidx.compose.material3.l_2) this.sheetStateHolder,
                        sheetContent,
                        bodyContentVal,
                        containerColor,
                        contentColor,
                        topBarContent,
                        peekHeight,
                        colors,
                        snackbarContentVal,
                        fabContentVal,
                        composer,
                        flags,
                        changedDefaults
                );

                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // In mode 1 this word does hold change bits, for containerColor and contentColor,
                // so it is normalized like the first word.
                int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.changedDefaults);

                ComposableLambda bodyContentVal = this.bodyContent;
                ComposableLambda topBarContentVal = this.topBarContent;
                ComposableLambda snackbarContentVal = this.snackbarContent;
                long containerColorVal = this.containerColor;
                long contentColorVal = this.contentColor;

                // Arguments go back in the order the mode 1 constructor received them;
                // sheetStateHolder is cast back to the Function0 it was given.
                BottomSheetScaffold.BottomSheetLayout(
                        modifier,
                        sheetContent,
                        bodyContentVal,
                        topBarContentVal,
                        snackbarContentVal,
                        peekHeight,
                        (Function0) this.sheetStateHolder,
                        fabContent,
                        colors,
                        containerColorVal,
                        contentColorVal,
                        composer,
                        flags,
                        changedDefaults
                );

                return Unit.INSTANCE;
            }
        }
    }
}
