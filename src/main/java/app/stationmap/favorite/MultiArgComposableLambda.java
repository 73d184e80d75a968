/*
 * Packs six values and a variant code into a Compose content lambda. Each constructor stores its
 * arguments in the fields first to sixth. invoke() takes the Composer, ignores the value of its
 * second argument, and casts the fields to the parameter types of one of eight screen functions,
 * chosen by variant. The typed constructors fix the variant and put each argument where that
 * branch reads it. The general constructor relies on the caller to match the variant with the
 * field types.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SheetState;
import androidx.datastore.preferences.protobuf.w0_2;

import com.galrifen.android.account.domain.banner.BannerEntity;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec;

import app.address2.UserAddress;
import app.redemption3.RedemptionItemDetail;
import app.compose2.BannerComposables;
import app.home.ui.HomeScreens;
import app.ui3.CoordinateMapper;
import app.ui.screen3.ComposeScreens;
import app.ui.screens2.ScreenComposables;
import app.ui.screens2.UiUtilsKt;
import app.ui.components2.OnceFlag;
import uistate.AddressSource;

import java.time.LocalDate;
import java.util.List;

// Composable lambda with six captured values; invoke() forwards them to one of several screen functions.
public final class MultiArgComposableLambda implements kotlin.jvm.functions.Function2 {
    // Selects which call invoke() makes.
    public final int variant;
    /**
     * These are untyped slots whose meaning depends on variant. A value of the wrong type fails
     * only when invoke() casts it, as a ClassCastException.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object first;

    /**
     * Fixes variant 6 for MarkerLayer and drops changed. The AddressSource is listed third among
     * the parameters but is stored in first, where that branch reads it.
     */
    public MultiArgComposableLambda(kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, AddressSource first, Integer fourth, Double fifth, Double sixth, int changed) {
        this.variant = 6;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * General form: any variant code other than 0 to 6 selects the showInterestList branch. The
     * six objects must match the casts of the branch that is chosen.
     */
    public MultiArgComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch computes its changed flags from a fixed constant and never from the caller's
        // int. For example, case 0 passes updateChangedFlags(27649) to FavoriteStationContent.
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(27649);
                // second must be a MutableIntState, fourth and fifth must be ComposableLambda
                // instances, and sixth must be a Function1.
                FavoriteStationScreens.FavoriteStationContent((AddressSource) this.first, (androidx.compose.runtime.MutableIntState) this.second, (List) this.third, (ComposableLambda) this.fourth, (ComposableLambda) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, composer2, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(32769);
                String str = (String) this.first;
                // Reads the fields in order first to sixth, with first a String and fifth a
                // FullScreenVideoSpec.
                BannerComposables.BannerItem(str, (BannerEntity) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (FullScreenVideoSpec) this.fifth, (kotlin.jvm.functions.Function1) this.sixth, composer3, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(65);
                // Passes the fields as first, second, third, sixth, fourth, fifth, which is the
                // order in which the variant 2 constructor takes its three Function1 values.
                HomeScreens.ProfileContent((AddressSource) this.first, (OnceFlag) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, composer4, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                UserAddress userAddress = (UserAddress) this.fourth;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.fifth;
                // Passes all six fields in order. fourth must be a UserAddress and third a
                // RedemptionItemDetail.
                w0_2.h((SheetState) this.first, (kotlin.jvm.functions.Function0) this.second, (RedemptionItemDetail) this.third, userAddress, function0, (kotlin.jvm.functions.Function0) this.sixth, composer5, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                String str2 = (String) this.fifth;
                String str3 = (String) this.sixth;
                // fifth and sixth must be Strings, and they follow the Function0 held in fourth.
                ComposeScreens.ListWithDots((List) this.first, (androidx.compose.runtime.State) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function0) this.fourth, str2, str3, composer6, iUpdateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(7);
                LocalDate localDate = (LocalDate) this.third;
                LocalDate localDate2 = (LocalDate) this.fourth;
                SupportedLanguage supportedLanguage = (SupportedLanguage) this.fifth;
                // first and sixth go ahead of the dates, so second holds the first LocalDate and
                // third and fourth hold the other two.
                UiUtilsKt.DatePickerDialog((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.sixth, (LocalDate) this.second, localDate, localDate2, supportedLanguage, composer7, iUpdateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                Double firstValue = (Double) this.fifth;
                Double secondValue = (Double) this.sixth;
                // Arguments go in the order second, third, first, fourth, fifth, sixth, so the
                // AddressSource has to sit in first.
                CoordinateMapper.MarkerLayer((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (AddressSource) this.first, (Integer) this.fourth, firstValue, secondValue, composer8, iUpdateChangedFlags7);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(24577);
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.fifth;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.sixth;
                // Reached for variant 7 or any other code not listed above.
                ScreenComposables.showInterestList((List) this.first, (kotlin.jvm.functions.Function2) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, function02, function1, composer9, iUpdateChangedFlags8);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 5 for DatePickerDialog. The dates go into second to fourth and the Function1
     * into sixth, which matches the cast order in that branch.
     */
    public MultiArgComposableLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function1 sixth, LocalDate second, LocalDate third, LocalDate fourth, SupportedLanguage fifth, int changed) {
        this.variant = 5;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes variant 2 for ProfileContent. The three Function1 values go into sixth, fourth and
     * fifth, so that branch, which reads sixth before fourth, gets them in this constructor's
     * order.
     */
    public MultiArgComposableLambda(AddressSource first, OnceFlag second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function1 fifth, int changed) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
