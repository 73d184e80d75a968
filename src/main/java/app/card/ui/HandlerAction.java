/*
 * Replays a composable for a stored modifier and handler. Variant 0 calls
 * CoordinateMapper.HandlerContent and any other variant calls CoordinateMapper.IndexedContent.
 * Each call gets the stored modifier, the stored handler and the supplied Composer.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui3.CoordinateMapper;
import androidx.compose.ui.Modifier;
import handlers.Handler;
import kotlin.Unit;

public final class HandlerAction implements Function2 {
    public final Handler handler;
    public final Modifier modifier;
    // Selects which composable is invoked.
    public final int variant;

    /**
     * i2 becomes the variant; any value other than 0 selects IndexedContent.
     */
    public HandlerAction(Modifier modifier, Handler handler, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CoordinateMapper.HandlerContent(this.modifier, this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch derives its flags from a different fixed constant than variant 0, so
                // the two composables get different flag inputs.
                CoordinateMapper.IndexedContent(this.modifier, this.handler, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
