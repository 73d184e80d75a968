/*
 * Captures every argument of a SheetComposables.ShowDraggableItem call so the call can be replayed
 * later with a Composer. On invoke, the stored values pass through unchanged. The two mask words
 * are first run through RecomposeScopeImplKt.updateChangedFlags.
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

public final class ConfirmDialogLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier sheetModifier;
    public final w.y_2 dragState;
    public final int y3;
    public final ComposableLambda content;
    public final Function0 onClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final boolean x9;
    public final boolean y4;
    public final int xChanged;
    public final int yFlags;

    /**
     * Arguments are kept in parameter order as references, with nothing checked. A null modifier
     * or callback reaches ShowDraggableItem exactly as it was given.
     */
    public ConfirmDialogLambda(Modifier modifier, Modifier v, w.y_2 dragState, int y3, ComposableLambda z, Function0 function0,
            Function0 function01, Function0 function02, boolean b, boolean b2, int xChanged, int yFlags) {
        ComposableLambda cached = ComposeLambdaCache.firstLambda;
        this.modifier = modifier;
        this.sheetModifier = v;
        this.dragState = dragState;
        this.y3 = y3;
        this.content = z;
        this.onClick = function0;
        this.onSecondClick = function01;
        this.onThirdClick = function02;
        this.x9 = b;
        this.y4 = b2;
        this.xChanged = xChanged;
        this.yFlags = yFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast and getClass call on the
        // next line throw. Its value is not read beyond that.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only xChanged gets its lowest bit set before adjustment; for example, 6 becomes 7.
        // yFlags is adjusted exactly as stored.
        int xChanged = RecomposeScopeImplKt.updateChangedFlags(this.xChanged | 1);
        int yFlags = RecomposeScopeImplKt.updateChangedFlags(this.yFlags);
        ComposableLambda content = this.content;
        ComposableLambda cached = ComposeLambdaCache.firstLambda;
        boolean x9 = this.x9;
        boolean y4 = this.y4;
        // The composer and the two adjusted masks are appended after the ten stored values, in
        // field declaration order.
        SheetComposables.ShowDraggableItem(modifier, sheetModifier, dragState, y3, content, onClick, onSecondClick,
                onThirdClick, x9, y4, composer, xChanged, yFlags);
        return Unit.INSTANCE;
    }
}
