/*
 * Re-runs AddressStrings.AddressLabel with a stored modifier, RewardRepository item, width and
 * height as a Compose restart lambda.
 */
package app.ui.components2;

import app.compose.util.AddressStrings;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.reward.repository.RewardRepository;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LabelLambda implements Function2 {
    public final Modifier modifier;
    public final RewardRepository item;
    public final int heightDp;
    public final int widthDp;
    public final int changed;

    /**
     * Width comes before height here and in the AddressLabel call. Both ints keep their meaning
     * only while that order holds.
     */
    public LabelLambda(Modifier modifier, RewardRepository item, int widthDp, int heightDp, int i) {
        this.modifier = modifier;
        this.item = item;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 forces the restarted label to recompose. This is the only flags word.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddressStrings.AddressLabel(this.modifier, this.item, this.widthDp, this.heightDp, composer, i);
        return Unit.INSTANCE;
    }
}
