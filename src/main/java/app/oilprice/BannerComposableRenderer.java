/*
 * Renders one composable destination. It checks the scope and entry arguments under the names
 * "$this$composable" and "it", then emits OpenUrlEffect with a null first argument inside a
 * replace group keyed by a fixed integer.
 */
package app.oilprice;

import androidx.compose.runtime.Composer;

import app.station.ui.RedemptionComposablesKt;

import app.util.ArgumentChecks;

import kotlin.Unit;

public final class BannerComposableRenderer implements kotlin.jvm.functions.Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        s.i scope = (s.i) obj;
        g3.i it = (g3.i) obj2;
        Composer composer = (Composer) obj3;
        ArgumentChecks.checkComposableArgs((Number) obj4, scope, "$this$composable", it, "it");
        Composer composerImpl = (Composer) composer;
        // The replace group must be closed by the matching endReplaceGroup below, or the
        // composer's group structure is left unbalanced.
        composerImpl.startReplaceGroup(-38784681);
        RedemptionComposablesKt.OpenUrlEffect(null, composerImpl, 0);
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
