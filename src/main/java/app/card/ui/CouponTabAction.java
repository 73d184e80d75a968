/*
 * Holds the arguments of one of two composable calls, chosen by the constructor that built it.
 * Variant 0 carries constraint-layout tab arguments for CoordinateMapper.ConstraintTabs. Variant 1
 * carries coupon tab row arguments for GrsLogger.CouponTabRow. Both variants store their arguments
 * in the same generic Object fields, and invoke casts them back to the types its branch needs.
 * Because a slot means different things per variant, what a constructor writes must stay in step
 * with the casts in the matching branch.
 */
package app.card.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.popup.MediaType2;
import app.ui.screens2.GrsLogger;
import app.ui3.CoordinateMapper;
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType;
import java.util.List;
import core.Callback;
import kotlin.Unit;

public final class CouponTabAction implements Function2 {
    // Selects which composable is invoked; set by the constructor used.
    public final int variant;
    /**
     * Generic slots whose meaning depends on the variant. In variant 0, first through seventh hold
     * the constraint, two media types, two dimensions, the setup and the anchor. In variant 1 they
     * hold the list, four Function0 callbacks, the tab type and a Function1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final boolean flag;
    public final Function0 action;
    /**
     * Holds a Function2 in variant 0 and a Function1 in variant 1.
     */
    public final Object callback;
    public final Function1 consumer;

    /**
     * Builds variant 0 and fills all seven generic slots plus flag, action, callback and consumer.
     */
    public CouponTabAction(androidx.constraintlayout.compose.j constraint, MediaType2 mediaType2, MediaType2 mediaType22, Dimens dimens, Dimens dimens2, androidx.constraintlayout.compose.d_2 setup, androidx.constraintlayout.compose.e_2 anchor, boolean z, Function0 function0, Function2 function2, Function1 function1, int i) {
        this.variant = 0;
        this.first = constraint;
        this.second = mediaType2;
        this.third = mediaType22;
        this.fourth = dimens;
        this.fifth = dimens2;
        this.sixth = setup;
        this.seventh = anchor;
        this.flag = z;
        this.action = function0;
        this.callback = function2;
        this.consumer = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 falls to the default branch, so only 0 selects ConstraintTabs.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch derives its changed flags from its own fixed constant; this one
                // differs from variant 1's.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                androidx.constraintlayout.compose.d_2 constraintSetup = (androidx.constraintlayout.compose.d_2) this.sixth;
                Function2 function2 = (Function2) this.callback;
                Function1 function1 = this.consumer;
                CoordinateMapper.ConstraintTabs((androidx.constraintlayout.compose.j) this.first, (MediaType2) this.second, (MediaType2) this.third, (Dimens) this.fourth, (Dimens) this.fifth, constraintSetup, (androidx.constraintlayout.compose.e_2) this.seventh, this.flag, this.action, function2, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function12 = (Function1) this.seventh;
                Function1 function13 = (Function1) this.callback;
                // The argument order matches the variant 1 constructor's parameter order exactly,
                // so adding a parameter means changing both places.
                GrsLogger.CouponTabRow((List) this.first, this.flag, this.consumer, this.action, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (MyCouponTabType) this.sixth, function12, function13, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1. seventh and callback both receive Function1 values here, unlike in variant
     * 0.
     */
    public CouponTabAction(List list, boolean z, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, MyCouponTabType myCouponTabType, Function1 function12, Function1 function13, int i) {
        this.variant = 1;
        this.first = list;
        this.flag = z;
        this.consumer = function1;
        this.action = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = function04;
        this.fifth = function05;
        this.sixth = myCouponTabType;
        this.seventh = function12;
        this.callback = function13;
    }
}
