package app.account.register2;

/**
 * A scroll job is launched without any check of j(). Variant 0 uses
 * ScrollBackwardFromEndContinuation and every other value uses RewindPageLoaderCopy.
 */
public final class LaunchAction implements Kg.a_2 {
    public final int variant;
    public final Xg.A_2 $scope;
    public final F.d_2 $selection;

    /**
     * Argument order differs from SelectionGuardAction, because variant comes first here.
     */
    public LaunchAction(int variant, F.d_2 selection, Xg.A_2 scope) {
        this.variant = variant;
        this.$scope = scope;
        this.$selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Xg.C_2.z(this.$scope, null, null, new ScrollBackwardFromEndContinuation(this.$selection, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                Xg.C_2.z(this.$scope, null, null, new RewindPageLoaderCopy(this.$selection, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
