/*
 * Turns one stored string into a call to b2.c_2.w when invoked, with any extra values chosen by
 * kind, and returns that call's result as is.
 */
package app.navigation;

import com.galrifen.android.redemption.domain.model.RedemptionItemType;
import kotlin.jvm.functions.Function0;
import redemption.RedemptionCategoryAnalyticModel;

public final class RedemptionItemSupplier implements Function0 {
    public final int kind;
    public final String arg;

    public RedemptionItemSupplier(String str, int kind) {
        this.kind = kind;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Builds the parameters handed to the screen selected by kind.
        switch (this.kind) {
            // Kinds 0 to 2, 4 to 6 and any other value except 3 or 7 pass only the string.
            case 0:
                return b2.c_2.w(this.arg);
            case 1:
                return b2.c_2.w(this.arg);
            case 2:
                return b2.c_2.w(this.arg);
            case 3:
                // Kind 3 adds the COUPON item type and an analytic model whose three fields are
                // null.
                Object[] objArr = new Object[3];
                objArr[0] = this.arg;
                objArr[1] = RedemptionItemType.COUPON;
                objArr[2] = new RedemptionCategoryAnalyticModel(null, null, null);
                return b2.c_2.w(objArr);
            case 4:
                return b2.c_2.w(this.arg);
            case 5:
                return b2.c_2.w(this.arg);
            case 6:
                return b2.c_2.w(this.arg);
            case 7:
                // Kind 7 adds Boolean.FALSE after the string.
                Object[] objArr2 = new Object[2];
                objArr2[0] = this.arg;
                objArr2[1] = Boolean.FALSE;
                return b2.c_2.w(objArr2);
            default:
                return b2.c_2.w(this.arg);
        }
    }
}
