/*
 * Provides a callback that tests j() on the selection against 0 for each of three variants. A
 * non-zero value launches a variant-specific coroutine on the captured scope, and zero calls the
 * fallback instead. Variant 0 launches ScrollBackwardContinuation, variant 1 launches
 * RewindPageLoader, and any other value launches PrevItemScrollJob; each of them receives the
 * selection object.
 */
package app.account.register2;

import kotlinx.coroutines.CoroutineScope;

import app.interest.partner.PrevItemScrollJob;

public final class SelectionGuardAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 $fallback;
    public final CoroutineScope $scope;
    public final F.d_2 $selection;

    /**
     * The constructor order is selection, scope, fallback, variant, which differs from
     * LaunchAction's order.
     */
    public SelectionGuardAction(F.d_2 selection, CoroutineScope scope, kotlin.jvm.functions.Function0 fallback, int variant) {
        this.variant = variant;
        this.$selection = selection;
        this.$scope = scope;
        this.$fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Goes back a page when possible, otherwise runs the fallback.
        switch (this.variant) {
            case 0:
                // Only 0 triggers the fallback; any other value, negative ones included, launches
                // the coroutine. For example, j() = 2 launches, while j() = 0 calls the fallback
                // once.
                if (this.$selection.j() != 0) {
                    // launch does not wait, so invoke returns before the coroutine runs.
                    kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollBackwardContinuation(this.$selection, null));
                } else {
                    this.$fallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (this.$selection.j() != 0) {
                    kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RewindPageLoader(this.$selection, null));
                } else {
                    this.$fallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.$selection.j() != 0) {
                    kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrevItemScrollJob(this.$selection, null));
                } else {
                    this.$fallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
