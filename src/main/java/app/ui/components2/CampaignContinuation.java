/*
 * Captures the seventeen arguments of an AppHelpers.drawContentPanel call so Compose can re-run it
 * as a restart lambda. The constructor stores them unchanged. invoke casts its first argument to
 * Composer and checks that the second is an Integer. It then refreshes the two change-flag words
 * and repeats the call with the stored values. The HomeDataContinuation state, the ThemeSpec and
 * the callbacks are held by reference and passed back as they are.
 */
package app.ui.components2;

import app.support.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import styling.ThemeSpec;

public final class CampaignContinuation implements Function2 {
    public final boolean loading;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final ComposableLambda slot;
    public final Function2 content;
    public final int flags;
    public final ThemeSpec theme;
    public final String label;
    public final Function0 onLongClick;
    public final String suffix;
    public final String primaryText;
    public final HomeDataContinuation state;
    public final String hint;
    public final String secondaryText;
    public final Function0 onDismiss;
    public final int changed;
    public final int changedOther;

    /**
     * Parameters arrive in the callee's own order. changed, changedOther and flags are the Compose
     * bookkeeping values that follow the content arguments.
     */
    public CampaignContinuation(String primaryText, String secondaryText, String hint, String label, String suffix, boolean loading, HomeDataContinuation state, ThemeSpec theme, Function2 content, ComposableLambda slot, Function1 onValueChange, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int changed, int changedOther, int flags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hint = hint;
        this.label = label;
        this.suffix = suffix;
        this.loading = loading;
        this.state = state;
        this.theme = theme;
        this.content = content;
        this.slot = slot;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changedOther = changedOther;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composer2 = (Composer) composer;
        ((Integer) unused).getClass();
        // OR-ing in 1 sets the force bit, so the restarted panel recomposes rather than being
        // skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changedOther is refreshed without the force bit.
        int chunkSize = RecomposeScopeImplKt.updateChangedFlags(this.changedOther);
        Function0 onDismiss = this.onDismiss;
        // flags goes to the callee as stored, outside updateChangedFlags.
        int resourceId = this.flags;
        // The five String arguments sit side by side, so their order must match drawContentPanel
        // exactly. A swap among them would still compile.
        AppHelpers.drawContentPanel(this.primaryText, this.secondaryText, this.hint, this.label, this.suffix, this.loading, this.state, this.theme, this.content, this.slot, this.onValueChange, this.onClick, this.onLongClick, onDismiss, composer2, changedFlags, chunkSize, resourceId);
        return Unit.INSTANCE;
    }
}
