/*
 * Defers a call to b2.c_2.w with a stored string, an item type and an analytic model, and returns
 * its result. Kind 0 selects PRIVILEGE and any other kind selects PREMIUM_PRODUCT.
 */
package app.navigation;

import com.galrifen.android.redemption.domain.model.RedemptionItemType;
import kotlin.jvm.functions.Function0;
import redemption.RedemptionCategoryAnalyticModel;

public final class RedemptionTypeSupplier implements Function0 {
    public final int kind;
    public final String arg;
    /**
     * Passed through unchanged as the third value on every invoke.
     */
    public final RedemptionCategoryAnalyticModel detail;

    public RedemptionTypeSupplier(String str, RedemptionCategoryAnalyticModel redemptionCategoryAnalyticModel, int kind) {
        this.kind = kind;
        this.arg = str;
        this.detail = redemptionCategoryAnalyticModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return b2.c_2.w(this.arg, RedemptionItemType.PRIVILEGE, this.detail);
            default:
                return b2.c_2.w(this.arg, RedemptionItemType.PREMIUM_PRODUCT, this.detail);
        }
    }
}
