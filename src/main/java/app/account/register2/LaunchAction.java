/*
 * Provides a no-argument callback that launches one coroutine on the captured scope and passes it
 * the selection object. Variant 0 starts ScrollBackwardFromEndContinuation; any other variant
 * starts RewindPageLoaderCopy. It returns at once without waiting.
 */
package app.account.register2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final CoroutineScope $scope;
    public final F.d_2 $selection;

    /**
     * The parameter order is variant, selection, scope, which differs from the order of the
     * fields.
     */
    public LaunchAction(int variant, F.d_2 selection, CoroutineScope scope) {
        this.variant = variant;
        this.$scope = scope;
        this.$selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
                // context and is scheduled at once under CoroutineStart.DEFAULT.
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollBackwardFromEndContinuation(this.$selection, null));
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RewindPageLoaderCopy(this.$selection, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
