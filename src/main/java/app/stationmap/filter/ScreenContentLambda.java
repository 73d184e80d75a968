/*
 * Replays one of eight composable calls with arguments captured at construction, chosen by variant
 * in invoke. Four Object fields and one int are reused by every call, so each branch casts them to
 * the types its call expects. A variant paired with the wrong field types fails with
 * ClassCastException when invoked. flags has two roles: most branches OR it with 1 into the
 * changed mask. Variant 2 and the default branch instead pass it unchanged as a trailing argument
 * and use a base mask of 1.
 */
package app.stationmap.filter;

import androidx.datastore.preferences.protobuf.w0_2;

import com.galrifen.android.corecompose.bottomsheet.BottomSheetProgress;
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;
import com.google.android.gms.internal.measurement.V1_2;
import com.huawei.hms.maps.HuaweiMap;

import app.flow.internal.CameraOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.model.OilPriceStateModel;
import kotlin.Unit;
import app.map2.HuaweiMapContent;
import app.map2.LocationPermissionGate;
import app.home.menu.CardLayouts;
import app.station.ui.RedemptionComposablesKt;
import app.reward.repository.RewardRepository;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.screens2.UiUtilsKt;
import state.LifecycleOwnerHolder;
import ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

/* Variants share fields; what each field holds depends on the variant. */
public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Object handler;
    public final Object extra;
    public final Object subject;
    /**
     * Example: flags 4 in variant 0 gives updateChangedFlags(5). In variant 2 the same 4 is passed
     * as the last argument, and the mask comes from updateChangedFlags(1).
     */
    public final int flags;

    /**
     * Fixes variant 4, whose branch calls RequestLocationPermission on the gate with handler,
     * extra and subject as its three functions, in that order.
     */
    public ScreenContentLambda(LocationPermissionGate target, Function0 handler, Function0 extra, Function0 subject, int flags) {
        this.variant = 4;
        this.target = target;
        this.handler = handler;
        this.extra = extra;
        this.subject = subject;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 handlerAction = (Function0) this.handler;
                Function0 extraAction = (Function0) this.extra;
                // target and subject are both Strings in this variant, and target is passed first.
                V1_2.b((String) this.target, (String) this.subject, handlerAction, extraAction, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MutableState mutableState = (MutableState) this.handler;
                OilPriceStateModel oilPriceStateModel = (OilPriceStateModel) this.extra;
                CardLayouts.DetailCard((Modifier) this.target, (Function1) this.subject, mutableState, oilPriceStateModel, composer2, changed2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 handlerAction2 = (Function0) this.handler;
                int defaults = this.flags;
                w0_2.m((Modifier) this.subject, (String) this.target, (BottomSheetProgress) this.extra, handlerAction2, composer3, changed3, defaults);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The branch calls applyCameraOwnerEffect on the HuaweiMapContent in target,
                // passing subject, the CameraOwner from handler and this map, in that order.
                HuaweiMap huaweiMap = (HuaweiMap) this.extra;
                ((HuaweiMapContent) this.target).applyCameraOwnerEffect((androidx.lifecycle.w_2) this.subject, (CameraOwner) this.handler, huaweiMap, composer4, changed4);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 extraAction2 = (Function0) this.extra;
                Function0 subjectAction = (Function0) this.subject;
                ((LocationPermissionGate) this.target).RequestLocationPermission((Function0) this.handler, extraAction2, subjectAction, composer5, changed5);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 handlerCallback = (Function1) this.handler;
                Function1 extraCallback = (Function1) this.extra;
                UiUtilsKt.listSection((RewardRepository) this.target, (List) this.subject, handlerCallback, extraCallback, composer6, changed6);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.ui.layout.k_2 layout = (androidx.compose.ui.layout.k_2) this.handler;
                Alignment alignment = (Alignment) this.extra;
                V1_2.f((Modifier) this.target, (MyTreeStep) this.subject, layout, alignment, composer7, changed7);
                return unit;
            // Handles variant 7 and any value not listed above, including values passed through
            // the general constructor.
            default:
                Composer composer8 = (Composer) obj;
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) this.subject;
                RedemptionSortingMethod redemptionSortingMethod = (RedemptionSortingMethod) this.extra;
                int defaults2 = this.flags;
                RedemptionComposablesKt.sortingSheet((Modifier) this.target, lifecycleOwnerHolder, (Function1) this.handler, redemptionSortingMethod, composer8, changed8, defaults2);
                return unit;
        }
    }

    /**
     * Variant 7 constructor. changed is not stored, and flags becomes the trailing argument of
     * sortingSheet.
     */
    public ScreenContentLambda(Modifier target, LifecycleOwnerHolder subject, Function1 handler, RedemptionSortingMethod extra, int changed, int flags) {
        this.variant = 7;
        this.target = target;
        this.subject = subject;
        this.handler = handler;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Variant 2 constructor: the modifier goes to subject and the String to target, the reverse of
     * variant 7's layout. changed is not stored.
     */
    public ScreenContentLambda(Modifier subject, String target, BottomSheetProgress extra, Function0 handler, int changed, int flags) {
        this.variant = 2;
        this.subject = subject;
        this.target = target;
        this.extra = extra;
        this.handler = handler;
        this.flags = flags;
    }

    /**
     * General constructor for the remaining variants. The caller supplies variant directly, so it
     * must match how invoke casts target, subject, handler and extra. Example: variant 1 needs a
     * Modifier in target, a Function1 in subject, a MutableState in handler and an
     * OilPriceStateModel in extra.
     */
    public ScreenContentLambda(Object target, Object subject, Object handler, Object extra, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.subject = subject;
        this.handler = handler;
        this.extra = extra;
        this.flags = flags;
    }
}
