/*
 * No-argument callback that asks the view model to launch a coroutine with CoroutineStart.LAZY and
 * returns whatever launch returns. Kind 0 launches LoadMoreCoroutine, and kinds 1, 2 and every
 * other value launch LoadAllCoroutine.
 */
package app.redemption.ui2;

import kotlinx.coroutines.CoroutineStart;

public final class ViewModelLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RedemptionViewModel viewModel;

    public ViewModelLaunchAction(RedemptionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RedemptionViewModel viewModel = this.viewModel;
                // Throws NullPointerException here if no view model was given, before launch is
                // reached.
                viewModel.getClass();
                // The result of launch, not Unit, is returned to the caller. Each call creates a
                // new coroutine instance.
                return viewModel.launch(CoroutineStart.LAZY, new LoadMoreCoroutine(viewModel, null));
            }
            case 1: {
                RedemptionViewModel viewModel = this.viewModel;
                viewModel.getClass();
                return viewModel.launch(CoroutineStart.LAZY, new LoadAllCoroutine(viewModel, null));
            }
            case 2: {
                RedemptionViewModel viewModel = this.viewModel;
                viewModel.getClass();
                return viewModel.launch(CoroutineStart.LAZY, new LoadAllCoroutine(viewModel, null));
            }
            default: {
                RedemptionViewModel viewModel = this.viewModel;
                viewModel.getClass();
                return viewModel.launch(CoroutineStart.LAZY, new LoadAllCoroutine(viewModel, null));
            }
        }
    }
}
