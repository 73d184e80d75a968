/*
 * Composable callback that forwards a view model, a title, two ints and two composable lambdas to
 * ComposeHelpers.TitledScaffold each time it is invoked.
 */
package app.redemption.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.station.ui.ComposeHelpers;

public final class RedemptionSectionLambda implements kotlin.jvm.functions.Function2 {

    public final RedemptionViewModel viewModel;
    public final String title;
    public final int width;
    public final int height;
    public final ComposableLambda padding;
    public final ComposableLambda margin;
    public final int index;
    public final int count;

    public RedemptionSectionLambda(RedemptionViewModel viewModel, String title, int width, int height, ComposableLambda padding, ComposableLambda margin, int index, int count) {
        this.viewModel = viewModel;
        this.title = title;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.margin = margin;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // index serves only as the changed mask. Its lowest bit is forced on, so 2 becomes 3
        // before updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        RedemptionViewModel viewModel = this.viewModel;
        ComposableLambda margin = this.margin;
        int count = this.count;
        // count goes after the composer and the mask, at the end of the argument list, and must
        // stay in that position.
        ComposeHelpers.TitledScaffold(viewModel, this.title, width, height, padding, margin, composer, $changed, count);
        return kotlin.Unit.INSTANCE;
    }
}
