/*
 * Adapts a partner interest item and its action callback into a composable body that draws them
 * through AccountUiComponents.PartnerInterestItemContent. Both switch branches make the same call,
 * so classId does not change what is drawn. The changedFlags constructor argument is not stored,
 * and p1 is ignored.
 */
package app.interest.partner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import account.interest.PartnerInterestItem;
import app.compose2.AccountUiComponents;

import kotlin.Unit;

public final class StatusContent implements kotlin.jvm.functions.Function2 {

    public final int classId;
    public final PartnerInterestItem step;
    public final kotlin.jvm.functions.Function1 action;

    /**
     * partnerInterestItem and action are kept as given; a null here reaches
     * PartnerInterestItemContent unchanged on each invocation.
     */
    public StatusContent(PartnerInterestItem partnerInterestItem, kotlin.jvm.functions.Function1 action, int changedFlags, int classId) {
        super();
        this.classId = classId;
        this.step = partnerInterestItem;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        switch (this.classId) {
            default: {
                // The flags are recomputed from the constant 49 on every call rather than taken
                // from the caller, so the child always receives the same flag value.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                PartnerInterestItem it = this.step;
                kotlin.jvm.functions.Function1 action = this.action;
                AccountUiComponents.PartnerInterestItemContent(it, action, $composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                PartnerInterestItem it = this.step;
                kotlin.jvm.functions.Function1 action = this.action;
                AccountUiComponents.PartnerInterestItemContent(it, action, $composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
