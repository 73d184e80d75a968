/*
 * Captures the arguments of one of three composable calls and replays that call when invoked with
 * a composer. Each constructor fixes its variant to 0, 1 or 2 and stores its arguments in the
 * shared Object fields in its own arrangement. invoke casts the fields back in that same
 * arrangement before calling DecodeSource.show, A1_2.c or w0_2.l. The incoming mask in obj2 is not
 * read; each branch passes a constant mask through updateChangedFlags.
 */
package app.stationmap.filter;

import androidx.datastore.preferences.protobuf.w0_2;

import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity;
import com.galrifen.android.stationmap.domain.model.filter.FlagSelection;
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterBusinessGroupOption;
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption;
import com.google.android.gms.internal.measurement.A1_2;

import app.bottomsheet.DirectionInfo;
import app.flow.internal.CameraOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import uistate.AddressSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import screen.DecodeSource;
import app.galrifen.compose.FilterSelectionState;
import state.LifecycleOwnerHolder;
import state.MapWrapper;

/* Variants share fields; what each field holds depends on the variant. */
public final class FilterScreenLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke treats any value other than 0 and 1 like
     * 2.
     */
    public final int variant;
    public final Object subject;
    public final Object source;
    public final Object target;
    /**
     * Holds the AreaInfoEntity in variant 0, the FilterSelectionState in variant 1 and the
     * positive action in variant 2.
     */
    public final Object filterState;
    /**
     * Holds the FlagSelection in variant 0, the CameraOwner in variant 1 and the negative action
     * in variant 2.
     */
    public final Object owner;
    public final Object holder;
    public final Object option;
    public final Object category;
    public final boolean enabled;
    public final Function1 onEvent;

    /**
     * Variant 0 constructor. The six ScreenComposablesKt1 values go to subject, source, target,
     * holder, option and category in argument order, and the trailing int is not stored.
     */
    public FilterScreenLambda(ScreenComposablesKt1 subject, ScreenComposablesKt1 source, ScreenComposablesKt1 target, AreaInfoEntity areaInfoEntity, FlagSelection flagSelection, ScreenComposablesKt1 holder, ScreenComposablesKt1 option, ScreenComposablesKt1 category, boolean enabled, Function1 onEvent, int flags) {
        this.variant = 0;
        this.subject = subject;
        this.source = source;
        this.target = target;
        this.filterState = areaInfoEntity;
        this.owner = flagSelection;
        this.holder = holder;
        this.option = option;
        this.category = category;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean enabled = this.enabled;
                Function1 onEvent = this.onEvent;
                // Arguments come back in the first constructor's order. Reassigning a field there
                // without changing this cast list would pass values to the wrong parameters.
                DecodeSource.show((ScreenComposablesKt1) this.subject, (ScreenComposablesKt1) this.source, (ScreenComposablesKt1) this.target, (AreaInfoEntity) this.filterState, (FlagSelection) this.owner, (ScreenComposablesKt1) this.holder, (ScreenComposablesKt1) this.option, (ScreenComposablesKt1) this.category, enabled, onEvent, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CameraOwner cameraOwner = (CameraOwner) this.owner;
                boolean enabled2 = this.enabled;
                // onEvent leads here, matching its first position in the variant 1 constructor.
                // filterState and cameraOwner follow the two option fields.
                A1_2.c(this.onEvent, (SupportedLanguage) this.subject, (AddressSource) this.source, (MapWrapper) this.target, (LifecycleOwnerHolder) this.holder, (StoreFilterBusinessGroupOption) this.option, (StoreFilterCategoryOption) this.category, (FilterSelectionState) this.filterState, cameraOwner, enabled2, composer2, changed2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                // This branch alone uses 65 rather than 1 as its base mask.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(65);
                Function0 positiveAction = (Function0) this.filterState;
                Function0 negativeAction = (Function0) this.owner;
                // In this variant, holder, option and category carry the change handler and the
                // leading and trailing actions.
                w0_2.l((MutableState) this.subject, (DirectionInfo) this.source, this.enabled, (AddressSource) this.target, this.onEvent, (Function1) this.holder, (Function0) this.option, (Function0) this.category, positiveAction, negativeAction, composer3, changed3);
                return unit;
        }
    }

    /**
     * Variant 1 constructor: subject takes the language, source the address source, target the map
     * wrapper and holder the lifecycle owner holder. The int is not stored.
     */
    public FilterScreenLambda(Function1 onEvent, SupportedLanguage supportedLanguage, AddressSource addressSource, MapWrapper mapWrapper, LifecycleOwnerHolder lifecycleOwnerHolder, StoreFilterBusinessGroupOption storeFilterBusinessGroupOption, StoreFilterCategoryOption storeFilterCategoryOption, FilterSelectionState filterSelectionState, CameraOwner cameraOwner, boolean enabled, int flags) {
        this.variant = 1;
        this.onEvent = onEvent;
        this.subject = supportedLanguage;
        this.source = addressSource;
        this.target = mapWrapper;
        this.holder = lifecycleOwnerHolder;
        this.option = storeFilterBusinessGroupOption;
        this.category = storeFilterCategoryOption;
        this.filterState = filterSelectionState;
        this.owner = cameraOwner;
        this.enabled = enabled;
    }

    /**
     * Variant 2 constructor: the positive and negative actions are placed in filterState and
     * owner, which hold entities in the other variants.
     */
    public FilterScreenLambda(MutableState mutableState, DirectionInfo directionInfo, boolean enabled, AddressSource addressSource, Function1 onEvent, Function1 onChange, Function0 leadingAction, Function0 trailingAction, Function0 positiveAction, Function0 negativeAction, int flags) {
        this.variant = 2;
        this.subject = mutableState;
        this.source = directionInfo;
        this.enabled = enabled;
        this.target = addressSource;
        this.onEvent = onEvent;
        this.holder = onChange;
        this.option = leadingAction;
        this.category = trailingAction;
        this.filterState = positiveAction;
        this.owner = negativeAction;
    }
}
