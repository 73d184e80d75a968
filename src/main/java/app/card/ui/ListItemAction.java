/*
 * Holds the arguments of one of four composable calls, chosen by the constructor that built it:
 * PopupSpecContent for variant 0, NotificationPermissionFlow for 1, CalendarPanel for 2, and
 * ActionCard for 3 or any other value. Each constructor spreads its arguments across the same
 * generic fields plus flag and changed. The matching branch of invoke casts them back and passes
 * the Composer and the updated changed flags. Slot meanings differ per variant, so when a
 * signature changes, the constructor's assignments and its branch's casts must be kept in step.
 */
package app.card.ui;

import data.RewardRepository;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.util.ScreenComposablesKt;
import app.compose2.ContentHost;
import app.home.popup.HomePopupSpec;
import app.ui.screens2.UiUtilsKt;
import app.ui3.CoordinateMapper;
import androidx.compose.ui.Modifier;
import java.util.List;
import core.Callback;
import kotlin.Unit;

public final class ListItemAction implements Function2 {
    // Selects which composable is invoked; set by the constructor used.
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * The callback type in each slot depends on the variant. For example, thirdCallback holds a
     * Function2 in variant 0, a Function0 in variant 1, a Function1 in variant 2 and a Function2
     * in variant 3.
     */
    public final Object firstCallback;
    public final Object secondCallback;
    public final Object thirdCallback;
    /**
     * Changed bits of the original call; every branch ORs them with 1 before updateChangedFlags.
     */
    public final int changed;

    /**
     * Builds variant 1. The first Function0 goes into fourth and the second into third, and invoke
     * reads them back in that order, fourth before third.
     */
    public ListItemAction(List list, String str, boolean z, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, int i) {
        this.variant = 1;
        this.first = list;
        this.second = str;
        this.flag = z;
        this.fourth = function0;
        this.third = function02;
        this.thirdCallback = function03;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.fourth;
                // The Dimens come from second and third, the Function0 from fourth and the
                // Function2 from thirdCallback. The call order matches the variant 0 constructor's
                // parameters.
                CoordinateMapper.PopupSpecContent((HomePopupSpec) this.first, (Dimens) this.second, (Dimens) this.third, this.flag, (Function1) this.firstCallback, function0, (Function2) this.thirdCallback, (Function1) this.secondCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.firstCallback;
                Function1 function12 = (Function1) this.secondCallback;
                ScreenComposablesKt.NotificationPermissionFlow((List) this.first, (String) this.second, this.flag, (Function0) this.fourth, (Function0) this.third, (Function0) this.thirdCallback, function1, function12, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.first;
                RewardRepository rewardRepository = (RewardRepository) this.second;
                boolean z = this.flag;
                // In this variant third holds an untyped Object and is passed on without a cast.
                Object obj3 = this.third;
                Function1 function13 = (Function1) this.secondCallback;
                Function1 function14 = (Function1) this.thirdCallback;
                UiUtilsKt.CalendarPanel(modifier, rewardRepository, z, obj3, (List) this.fourth, (Function1) this.firstCallback, function13, function14, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // Reached for variant 3 and for any value other than 0, 1 or 2.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier2 = (Modifier) this.first;
                Function2 function2 = (Function2) this.thirdCallback;
                boolean z2 = this.flag;
                Function0 function06 = (Function0) this.fourth;
                Function0 function07 = (Function0) this.second;
                Function0 function08 = (Function0) this.third;
                // secondCallback holds a ComposableLambda in this variant and is passed last, just
                // before the Composer.
                ContentHost.ActionCard(modifier2, function2, z2, function06, function07, function08, (Function0) this.firstCallback, (ComposableLambda) this.secondCallback, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0.
     */
    public ListItemAction(HomePopupSpec homePopupSpec, Dimens dimens, Dimens dimens2, boolean z, Function1 function1, Function0 function0, Function2 function2, Function1 function12, int i) {
        this.variant = 0;
        this.first = homePopupSpec;
        this.second = dimens;
        this.third = dimens2;
        this.flag = z;
        this.firstCallback = function1;
        this.fourth = function0;
        this.thirdCallback = function2;
        this.secondCallback = function12;
        this.changed = i;
    }

    /**
     * Builds variant 2; the list goes into fourth and the untyped value into third.
     */
    public ListItemAction(Modifier modifier, RewardRepository rewardRepository, boolean z, Object obj, List list, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.variant = 2;
        this.first = modifier;
        this.second = rewardRepository;
        this.flag = z;
        this.third = obj;
        this.fourth = list;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.changed = i;
    }

    /**
     * Builds variant 3; the Function2 goes into thirdCallback and the ComposableLambda into
     * secondCallback.
     */
    public ListItemAction(Modifier modifier, Function2 function2, boolean z, Function0 function0, Function0 function02, Function0 function03, Function0 function04, ComposableLambda composableLambda, int i) {
        this.variant = 3;
        this.first = modifier;
        this.thirdCallback = function2;
        this.flag = z;
        this.fourth = function0;
        this.second = function02;
        this.third = function03;
        this.firstCallback = function04;
        this.secondCallback = composableLambda;
        this.changed = i;
    }
}
