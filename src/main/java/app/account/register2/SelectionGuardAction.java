package app.account.register2;

import app.interest.partner.PrevItemScrollJob;

/**
 * The three variants differ only in which scroll job they launch. All of them run the fallback
 * instead when j() is 0.
 */
public final class SelectionGuardAction implements Kg.a_2 {
    public final int variant;
    public final Kg.a_2 $fallback;
    public final Xg.A_2 $scope;
    public final F.d_2 $selection;

    public SelectionGuardAction(F.d_2 selection, Xg.A_2 scope, Kg.a_2 fallback, int variant) {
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
                if (this.$selection.j() != 0) {
                    // The launch returns at once and the scroll runs later in scope. The fallback,
                    // by contrast, runs before invoke returns.
                    Xg.C_2.z(this.$scope, null, null, new ScrollBackwardContinuation(this.$selection, null), 3);
                } else {
                    this.$fallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (this.$selection.j() != 0) {
                    Xg.C_2.z(this.$scope, null, null, new RewindPageLoader(this.$selection, null), 3);
                } else {
                    this.$fallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.$selection.j() != 0) {
                    Xg.C_2.z(this.$scope, null, null, new PrevItemScrollJob(this.$selection, null), 3);
                } else {
                    this.$fallback.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
