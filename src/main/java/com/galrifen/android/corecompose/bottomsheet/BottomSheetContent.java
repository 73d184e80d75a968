package com.galrifen.android.corecompose.bottomsheet;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

/**
 * Composable content blocks for the bottom sheet: empty content, the close icon button and a
 * spacer, chosen by {@link #kind}.
 */
public final class BottomSheetContent implements kotlin.jvm.functions.Function2 {
    public static final BottomSheetContent emptyContent = new BottomSheetContent(0);
    public static final BottomSheetContent closeIconButton = new BottomSheetContent(1);
    public static final BottomSheetContent spacer = new BottomSheetContent(2);
    public final int kind;

    public BottomSheetContent(int kind) {
        this.kind = kind;
    }

    /**
     * kind picks the branch: 0 emits nothing, 1 the close icon, and any other value falls to the
     * spacer.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // O() is called only when the low two bits of p2 equal 2 and composerImpl.getSkipping()
                    // holds; either way this branch emits nothing.
                    if ((((Number) p2).intValue() & 3) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    Composer composerImpl;
                    // The icon is emitted unless the low two bits of p2 equal 2 and
                    // composerImpl.getSkipping() holds, in which case only O() runs.
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 24);
                        app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231126, composer, 0), "Close icon button of bottom sheet for open chat", modifier, 0L, 8, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    Composer composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Same test as the icon branch; the spacer gets the modifier built from 4.
                        A.e_2.e(composer, app.compose.util.DpModifiers.height(Modifier.Companion, 4));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
