/*
 * Replays a single call to CoordinateMapper.YoutubeContent with the arguments captured at
 * construction. invoke passes the content, modifier, callbacks and two composable slots in stored
 * order, then the Composer, the updated changed bits and the defaults value.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.home.popup.HomePopupYoutubeContent;
import app.ui3.CoordinateMapper;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenContentAction implements Function2 {
    public final HomePopupYoutubeContent content;
    public final Modifier modifier;
    public final Function1 callback;
    public final ComposableLambda firstSlot;
    public final ComposableLambda secondSlot;
    public final Function1 secondCallback;
    /**
     * Changed bits from the original call; invoke ORs them with 1, so 2 becomes 3.
     */
    public final int changed;
    /**
     * Passed through unchanged after the changed flags, unlike changed, which gets its low bit
     * set.
     */
    public final int defaults;

    public ScreenContentAction(HomePopupYoutubeContent homePopupYoutubeContent, Modifier modifier, Function1 function1, ComposableLambda composableLambda, ComposableLambda composableLambda2, Function1 function12, int i, int i2) {
        this.content = homePopupYoutubeContent;
        this.modifier = modifier;
        this.callback = function1;
        this.firstSlot = composableLambda;
        this.secondSlot = composableLambda2;
        this.secondCallback = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda composableLambda = this.firstSlot;
        ComposableLambda composableLambda2 = this.secondSlot;
        Function1 function1 = this.secondCallback;
        // callback comes before the two composable slots and secondCallback after them, matching
        // the constructor's parameter order.
        CoordinateMapper.YoutubeContent(this.content, this.modifier, this.callback, composableLambda, composableLambda2, function1, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
