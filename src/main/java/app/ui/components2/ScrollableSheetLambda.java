/*
 * Keeps every argument of a SheetComposables.ShowSwipeableRow call so it can be replayed with a
 * Composer. The scroll state, drag state, int, float, content lambda, two callbacks and boolean
 * pass through unchanged. Only the two masks are adjusted by
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.alert.category2.ComposeLambdaCache;
import app.mytree.ui.SheetComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollableSheetLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier sheetModifier;
    public final u.x0_2 scrollState;
    public final w.y_2 dragState;
    public final int y1;
    public final float y3;
    public final ComposableLambda zContent;
    public final Function0 x5;
    public final Function0 x6;
    public final boolean x9;
    public final int xChanged;
    public final int yFlags;

    /**
     * Arguments are stored in parameter order: the two Function0 values become x5 and x6, and b
     * becomes x9. Nulls are not checked.
     */
    public ScrollableSheetLambda(Modifier modifier, Modifier sheetModifier, u.x0_2 scrollState, w.y_2 dragState, int y1,
            float y3, ComposableLambda zContent, Function0 function0, Function0 function01, boolean b, int xChanged, int yFlags) {
        ComposableLambda cached = ComposeLambdaCache.firstLambda;
        this.modifier = modifier;
        this.sheetModifier = sheetModifier;
        this.scrollState = scrollState;
        this.dragState = dragState;
        this.y1 = y1;
        this.y3 = y3;
        this.zContent = zContent;
        this.x5 = function0;
        this.x6 = function01;
        this.x9 = b;
        this.xChanged = xChanged;
        this.yFlags = yFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only xChanged gets its lowest bit set first; for example, 8 becomes 9. yFlags is
        // adjusted exactly as stored.
        int xChanged = RecomposeScopeImplKt.updateChangedFlags(this.xChanged | 1);
        int yFlags = RecomposeScopeImplKt.updateChangedFlags(this.yFlags);
        ComposableLambda zContent = this.zContent;
        ComposableLambda cached = ComposeLambdaCache.firstLambda;
        Function0 function01 = this.x6;
        boolean x9 = this.x9;
        // The composer and the two adjusted masks are appended after the ten stored values.
        SheetComposables.ShowSwipeableRow(modifier, sheetModifier, scrollState, dragState, y1, y3, zContent, x5,
                function01, x9, composer, xChanged, yFlags);
        return Unit.INSTANCE;
    }
}
