/*
 * Captures the arguments of a UiComponents.MetricCard call and replays them when invoked with a
 * composer, forcing the lowest changed bit and ignoring the changed value passed in.
 */
package app.mytree.progress;

import app.ui.components.UiComponents;

import kotlin.jvm.functions.Function2;

import graphics.CardBrush;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class TreeDialogContent implements Function2 {

    /**
     * Changed flags from the original call, kept so a replay can pass them on.
     */
    public final int changedFlags;
    public final CardBrush brush;
    public final String title;
    public final Modifier modifier;
    public final String label;
    public final double ratio;

    public TreeDialogContent(Modifier modifier, String title, CardBrush brush, double ratio, String label, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.brush = brush;
        this.ratio = ratio;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags get their lowest bit set first; stored flags of 4 reach
        // updateChangedFlags as 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        double ratio = this.ratio;
        String label = this.label;
        UiComponents.MetricCard(this.modifier, this.title, this.brush, ratio, label, composer, changed);
        return Unit.INSTANCE;
    }
}
