/*
 * Captures the arguments of a ScreenComposablesKt.ActionButton call, including a RewardRepository
 * item, so Compose can re-run it as a restart lambda. invoke refreshes the first flags word and
 * forwards the rest unchanged.
 */
package app.ui.components2;

import app.compose.util.ScreenComposablesKt;
import app.lambdas.ContentSpacing;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.reward.repository.RewardRepository;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ItemLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 onClick;
    public final int maxLines;
    public final float weight;
    public final ComposableLambda trailing;
    public final ContentSpacing colors;
    public final RewardRepository item;
    public final int changedOther;
    public final int changed;
    public final ComposableLambda leading;

    /**
     * i becomes maxLines and function1 becomes onClick. The two ComposableLambdas become leading
     * then trailing, and i5 and i10 become changed and changedOther.
     */
    public ItemLambda(Modifier modifier, RewardRepository item, ContentSpacing colors, float weight, int i, Function1 function1, ComposableLambda composableLambda, ComposableLambda composableLambda2, int i5, int i10) {
        this.modifier = modifier;
        this.item = item;
        this.colors = colors;
        this.weight = weight;
        this.maxLines = i;
        this.onClick = function1;
        this.leading = composableLambda;
        this.trailing = composableLambda2;
        this.changed = i5;
        this.changedOther = i10;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        // Bit 1 forces the restarted button to recompose.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableLambda leading = this.leading;
        ComposableLambda trailing = this.trailing;
        // changedOther is passed raw, not through updateChangedFlags.
        int chunkSize = this.changedOther;
        // leading must precede trailing. Both are ComposableLambda, so a swap would still compile.
        ScreenComposablesKt.ActionButton(this.modifier, this.item, this.colors, this.weight, this.maxLines, this.onClick, leading, trailing, composer2, changedFlags, chunkSize);
        return Unit.INSTANCE;
    }
}
