/*
 * Launches the pay-token requester for the given PointPayViewModel when invoked;
 * PointPayViewModel.onEvent builds one with opcode 0 for a retry and runs it at once.
 */
package app.point2;

public final class ReloadAction implements kotlin.jvm.functions.Function0 {
    public final int $opcode;
    public final PointPayViewModel viewModel;

    public ReloadAction(PointPayViewModel viewModel, int opcode) {
        this.$opcode = opcode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches launch the same requester, so the opcode does not change the outcome.
        switch (this.$opcode) {
            case 0: {
                PointPayTokenRequesterKt.launchPointPayTokenRequester(this.viewModel);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PointPayTokenRequesterKt.launchPointPayTokenRequester(this.viewModel);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
