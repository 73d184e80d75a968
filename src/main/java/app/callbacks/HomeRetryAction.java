/*
 * Compose restart lambda that re-runs AppUiUtils.AreaScreen with the stored view model. Both the
 * case 0 branch and the fallthrough make the same call, so kind does not change what is drawn.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.util3.AppUiUtils;

import kotlin.Unit;

public final class HomeRetryAction implements Function2 {
    public final HomeViewModel viewModel;
    public final int kind;

    /**
     * The middle int argument is discarded and only kind and viewModel are kept.
     */
    public HomeRetryAction(HomeViewModel viewModel, int unused, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming p2 is unboxed and dropped, and AreaScreen receives the flag from
                // updateChangedFlags(1) instead.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUiUtils.AreaScreen(this.viewModel, composer, changed2);
                return Unit.INSTANCE;
        }
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
        AppUiUtils.AreaScreen(this.viewModel, composer, changed2);
        return Unit.INSTANCE;
    }
}
