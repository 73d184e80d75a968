package app.oilprice;

import app.station.ui.RedemptionComposablesKt;

import app.util.ArgumentChecks;

import kotlin.Unit;

public final class BannerComposableRenderer implements Kg.g_2 {
    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        s.i scope = (s.i) obj;
        g3.i it = (g3.i) obj2;
        R.l_2 composer = (R.l_2) obj3;
        ArgumentChecks.checkComposableArgs((Number) obj4, scope, "$this$composable", it, "it");
        R.p_2 composerImpl = (R.p_2) composer;
        // U with this key opens a group that q(false) closes. Keep the pair around OpenUrlEffect.
        composerImpl.U(-38784681);
        RedemptionComposablesKt.OpenUrlEffect(null, composerImpl, 0);
        composerImpl.q(false);
        return Unit.INSTANCE;
    }
}
