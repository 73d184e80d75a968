/*
 * Recomposition body that calls one of fifteen composables with up to five stored arguments,
 * chosen by kind. The five fields are untyped slots. Each constructor writes its arguments into
 * them in its own order, and each case casts them back in the order its target takes. A kind
 * therefore works only with a constructor whose slot layout matches that case. Kind 14 has no case
 * of its own and runs the default branch.
 */
package app.compose.content2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.datastore.preferences.protobuf.w0_2;
import com.google.android.gms.internal.measurement.s1_2;
import modifier.FillMaxSize;
import androidx.compose.ui.Modifier;
import app.account.register2.InterestBottomSheetState;
import app.address2.UserAddress;
import app.chat.sheet.PaymentSheetContent;
import app.compose2.AccountUiComponents;
import app.compose2.AppUtils;
import app.compose2.ComposeScreens;
import app.home.model.MemberInfoState;
import app.redemption3.RedemptionItemDetail;
import app.rewards.MyCouponEntity;
import app.station.ui.ComposeHelpers;
import app.support.AppHelpers;
import app.ui.screens2.InterestComposables;
import app.ui.screens2.ParcelTaskUiUtils;
import app.ui.screens2.ScreenComposablesKt;
import app.ui3.CoordinateMapper;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.corecompose.bottomsheet.BottomSheetProgress;
import com.galrifen.android.home.shared.domain.MenuEntity;
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType;
import sheets.ScreenNavigatorHelper;
import uistate.AddressSource;
import java.util.List;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object quaternary;
    public final Object quinary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Fixes kind 11. The content goes to primary and the four actions to secondary, tertiary,
     * quaternary and quinary, the order case 11 passes them to ParcelTaskUiUtils.StatusCard.
     */
    public ScreenContentLambda(AddressSource content, Function0 primaryAction, Function0 secondaryAction, Function0 quaternary, Function0 quinary, int i) {
        this.kind = 11;
        this.primary = content;
        this.secondary = primaryAction;
        this.tertiary = secondaryAction;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * Fixes kind 8 with a scattered layout: the modifier in primary, language in quinary, coupon
     * in quaternary, tab type in secondary and callback in tertiary. Case 8 reads the same slots
     * back.
     */
    public ScreenContentLambda(FillMaxSize fillMaxSize, SupportedLanguage supportedLanguage, MyCouponEntity myCouponEntity, MyCouponTabType myCouponTabType, Function1 function1, int i) {
        this.kind = 8;
        this.primary = fillMaxSize;
        this.quinary = supportedLanguage;
        this.quaternary = myCouponEntity;
        this.secondary = myCouponTabType;
        this.tertiary = function1;
    }

    /**
     * Fixes kind 13: the list in primary, the Function2 in quaternary, and the three actions in
     * secondary, tertiary and quinary.
     */
    public ScreenContentLambda(List list, Function2 function2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 13;
        this.primary = list;
        this.quaternary = function2;
        this.secondary = function0;
        this.tertiary = function02;
        this.quinary = function03;
    }

    /**
     * Fixes kind 10: sheet state in primary, user address in quaternary, and the three actions in
     * secondary, tertiary and quinary, matching the argument order of DismissibleAlertDialog.
     */
    public ScreenContentLambda(androidx.compose.material3.SheetState stateHolder, Function0 function0, UserAddress userAddress, Function0 function02, Function0 function03, int i) {
        this.kind = 10;
        this.primary = stateHolder;
        this.secondary = function0;
        this.quaternary = userAddress;
        this.tertiary = function02;
        this.quinary = function03;
    }

    /**
     * Fixes kind 14, which reaches the default branch. The PaymentSheetContent in primary becomes
     * the receiver of show. The sheet state, action, list and callback go to quaternary,
     * secondary, quinary and tertiary.
     */
    public ScreenContentLambda(PaymentSheetContent paymentSheetContent, androidx.compose.material3.SheetState stateHolder, Function0 function0, List list, Function1 function1, int i) {
        this.kind = 14;
        this.primary = paymentSheetContent;
        this.quaternary = stateHolder;
        this.secondary = function0;
        this.quinary = list;
        this.tertiary = function1;
    }

    /**
     * Generic form whose Function1 lands in tertiary and Function0 in secondary; cases 4 and 7
     * read those two slots with exactly these types.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.quaternary = obj2;
        this.quinary = obj3;
        this.tertiary = function1;
        this.secondary = function0;
    }

    /**
     * Generic form with five untyped values stored as primary, quaternary, quinary, secondary,
     * tertiary, followed by the kind. A value of the wrong type fails with ClassCastException only
     * when invoke runs its case.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.quaternary = obj2;
        this.quinary = obj3;
        this.secondary = obj4;
        this.tertiary = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case below passes its own constant to updateChangedFlags; kinds without a case run
        // the default branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // After the redemption detail, user address and language, the two Function0 slots
                // are passed secondary first, then tertiary.
                w0_2.b((RedemptionItemDetail) primary, (UserAddress) quaternary, (SupportedLanguage) quinary, (Function0) secondary, (Function0) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Needs a Modifier, a List, a MenuEntity and two Function1 callbacks in primary,
                // quaternary, quinary, secondary and tertiary.
                app.ui.compose3.ComposeHelpers.MenuSection((Modifier) primary, (List) quaternary, (MenuEntity) quinary, (Function1) secondary, (Function1) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reads quinary as a Function1, secondary as a Function2 and tertiary as a
                // MutableState, so the generic five-value constructor is the one that fits.
                AppHelpers.renderItemList((Modifier) primary, (List) quaternary, (Function1) quinary, (Function2) secondary, (MutableState) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Three Function1 callbacks are taken from quinary, secondary and tertiary, in
                // that order, after the MemberInfoState.
                ComposeScreens.MemberInfoSection((Modifier) primary, (MemberInfoState) quaternary, (Function1) quinary, (Function1) secondary, (Function1) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Slot tertiary, the Function1, is passed before secondary, the Function0, after a
                // State, a Double and a MemberInfoState.
                AppUtils.StationCardContent((State) primary, (Double) quaternary, (MemberInfoState) quinary, (Function1) tertiary, (Function0) secondary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Here tertiary holds the List and secondary the Function0, so the generic
                // five-value constructor is the one that fits.
                ScreenComposablesKt.ResultDialog((Modifier) primary, (Function1) quaternary, (Function1) quinary, (Function0) secondary, (List) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenNavigatorHelper.showProgressSheet((Modifier) primary, (BottomSheetProgress) quaternary, (List) quinary, (Function1) secondary, (Function1) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                // Primary is read as a String and quaternary as a Boolean, with an AddressSource
                // in quinary and the callback and action from tertiary and secondary.
                InterestComposables.InterestScaffold((String) primary, (Boolean) quaternary, (AddressSource) quinary, (Function1) tertiary, (Function0) secondary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reads the slots back in the same scattered layout the kind-8 constructor wrote
                // them.
                s1_2.c((FillMaxSize) primary, (SupportedLanguage) quinary, (MyCouponEntity) quaternary, (MyCouponTabType) secondary, (Function1) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // After the Modifier it carries an Integer, two Doubles and a String, all stored
                // through the generic five-value constructor.
                CoordinateMapper.renderValueField((Modifier) primary, (Integer) quaternary, (Double) quinary, (Double) secondary, (String) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same slot layout as the kind-10 constructor, passed back in the constructor's
                // parameter order.
                ComposeHelpers.DismissibleAlertDialog((androidx.compose.material3.SheetState) primary, (Function0) secondary, (UserAddress) quaternary, (Function0) tertiary, (Function0) quinary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Passes the content and then secondary, tertiary, quaternary and quinary, exactly
                // as the kind-11 constructor filled them.
                ParcelTaskUiUtils.StatusCard((AddressSource) primary, (Function0) secondary, (Function0) tertiary, (Function0) quaternary, (Function0) quinary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Two AddressSource values, from quaternary then quinary, follow the
                // InterestBottomSheetState.
                ScreenComposablesKt.InterestSheetContent((InterestBottomSheetState) primary, (AddressSource) quaternary, (AddressSource) quinary, (Function1) secondary, (Function1) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                // Same slot layout as the kind-13 constructor, with the Function2 taken from
                // quaternary.
                AccountUiComponents.interestInfoList((List) primary, (Function2) quaternary, (Function0) secondary, (Function0) tertiary, (Function0) quinary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For kind 14 and unknown kinds, primary must be a PaymentSheetContent, and its
                // show method receives the other four slots.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((PaymentSheetContent) primary).show((androidx.compose.material3.SheetState) quaternary, (Function0) secondary, (List) quinary, (Function1) tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
