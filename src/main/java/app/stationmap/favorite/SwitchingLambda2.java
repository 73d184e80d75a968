/*
 * Packs three objects, a boolean and a variant code into a Compose content lambda. invoke() takes
 * the Composer, ignores the value of its second argument, and, by variant, casts first, second and
 * third to the parameter types of one of nine composable calls. Every call also receives the
 * stored flag. The typed constructors each fix one variant and place arguments where that branch
 * reads them, while the two general constructors take the variant from the caller.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.internal.CameraOwner;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.u1;

import app.ui.screens2.ParcelTaskUiUtils;
import app.ui.screens2.UiUtilsKt;
import app.ui.screen3.ComposeScreens;
import app.misc.AppHelpers;
import app.mytree.ui.MyTreeScreens;
import app.home.model.ChallengeEntity;
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo;
import app.pointpay.PointPayComposables;
import station.StationItem;

// Composable lambda whose invoke() forwards the captured values to one of several screen functions.
public final class SwitchingLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which call invoke() makes.
    public final int variant;
    /**
     * These are untyped slots whose meaning depends on variant. A value of the wrong type fails
     * only when invoke() casts it.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Passed unchanged to every branch, at whatever position each callee expects.
     */
    public final boolean flag;

    /**
     * Keeps the caller's variant and drops changed. second is declared as a vg.b_2 here, but
     * invoke() reads it through the cast of whichever branch variant selects.
     */
    public SwitchingLambda2(int changed, int variant, Object first, Object third, vg.b_2 second, boolean flag) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * third is taken as a kotlin.jvm.functions.Function1, the type variants 3, 7 and the default branch cast it to. Any
     * variant outside 0 to 7 runs the default branch.
     */
    public SwitchingLambda2(Object obj, Object obj2, boolean flag, kotlin.jvm.functions.Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.flag = flag;
        this.third = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read once up front because every branch passes it on.
        boolean flag = this.flag;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Every branch uses a fixed changed-flags constant in place of the caller's int.
                // Only case 6 uses 3073; the others use 1.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StationItem stationItem = (StationItem) this.first;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.third;
                // second and third are both Function0 and are passed second before third, so
                // swapping them at construction swaps the two callbacks.
                FavoriteStationScreens.FavoriteStationItem(stationItem, (kotlin.jvm.functions.Function0) this.second, function0, flag, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str = (String) this.first;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.second;
                A.Q0 paddingValues = (A.Q0) this.third;
                // third is cast to A.Q0 here and placed after the Function1 taken from second.
                ParcelTaskUiUtils.ExpandableLabelRow(str, flag, function12, paddingValues, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.second;
                // third is a String here, not a callback, as the variant 2 constructor declares.
                UiUtilsKt.IconSection((p0.c_2) this.first, (String) this.third, flag, function02, composer3, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Fields go in order first, second, flag, third.
                u1.p((Modifier) this.first, (FilterStoreInfo) this.second, flag, (kotlin.jvm.functions.Function1) this.third, composer4, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                e0.m_2 fillMaxSize = (e0.m_2) this.first;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.second;
                // first must be an e0.m_2 and third a String. The flag is the second argument of
                // this call.
                A1_2.k(fillMaxSize, flag, function03, (String) this.third, composer5, iUpdateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = (String) this.second;
                // The flag comes first here, followed by first, second and third in order.
                ComposeScreens.FuelPriceCard(flag, (ChallengeEntity) this.first, str2, (String) this.third, composer6, iUpdateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(3073);
                String str3 = (String) this.first;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.second;
                // third must be a ComposableLambda here.
                AppHelpers.ExpandableSection(str3, flag, function04, (ComposableLambda) this.third, composer7, iUpdateChangedFlags7);
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(1);
                // third comes before second in this call, so the Function1 is the second argument
                // and the Function0 the third.
                MyTreeScreens.PromptRow((CameraOwner) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.second, flag, composer8, iUpdateChangedFlags8);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.third;
                // first and second must both be Strings here.
                PointPayComposables.InfoSection((String) this.first, (String) this.second, flag, function13, composer9, iUpdateChangedFlags9);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 7: third must be the kotlin.jvm.functions.Function1 and second the kotlin.jvm.functions.Function0 to match the casts in
     * invoke().
     */
    public SwitchingLambda2(CameraOwner first, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 second, boolean flag, int changed) {
        this.variant = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes variant 2 for IconSection. The String is stored in third and the Function0 in second,
     * which is how that branch casts them.
     */
    public SwitchingLambda2(p0.c_2 first, String third, boolean flag, kotlin.jvm.functions.Function0 second, int changed) {
        this.variant = 2;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixes variant 0. second and third are both Function0, so their order alone tells the callee
     * which callback is which.
     */
    public SwitchingLambda2(StationItem first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, boolean flag, int changed) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Fixes variant 5 for FuelPriceCard. second and third hold the two Strings in the order that
     * call takes them.
     */
    public SwitchingLambda2(boolean flag, ChallengeEntity first, String second, String third, int changed) {
        this.variant = 5;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
