/*
 * Replays one of two stats composables with the modifier and progress captured at construction:
 * kind 0 calls CoordinateMapper.statsProgressCard, any other kind calls u1.m. The changed value
 * passed to invoke is not read; the stored flags are used instead.
 */
package app.mytree.progress;

import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress;
import com.google.android.gms.internal.measurement.u1;

import app.ui3.CoordinateMapper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class MyTreeStatsContent implements Function2 {

    /**
     * Selects the branch in invoke; only 0 is treated specially.
     */
    public final int kind;

    /**
     * Flags from the original call; invoke ORs in the lowest bit before passing them through
     * updateChangedFlags, so 6 becomes 7.
     */
    public final int changedFlags;
    public final Modifier modifier;
    public final MyTreeStatsProgress progress;

    public MyTreeStatsContent(Modifier modifier, MyTreeStatsProgress progress, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.progress = progress;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CoordinateMapper.statsProgressCard(this.modifier, this.progress, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                u1.m(this.modifier, this.progress, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
