/*
 * Captures the arguments of one AppUiUtils.AreaInfoBottomSheetContent call and replays them
 * whenever invoked with a Composer. It holds the sheet's state, data source, search query,
 * language, current selections, option lists and callbacks, but no SheetState or back action.
 */
package app.manage.area;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.internal.U_2;

import app.ui.util3.AppUiUtils;

import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState;

import java.util.List;

import uistate.AddressSource;

import kotlin.Unit;

public final class AreaInfoSheetTitleLambda implements Kg.Function2 {

    public final AreaInfoBottomSheetState state;
    public final AddressSource uiState;
    public final U_2 searchQuery;
    public final SupportedLanguage language;
    public final String province;
    public final String district;
    public final String subDistrict;
    public final Object provinces;
    public final Object districts;
    public final Object subDistricts;
    public final Object postalCodes;
    public final Kg.Function1 onSelectProvince;
    public final Kg.Function1 onSelectDistrict;
    public final Kg.Function1 onSelectSubDistrict;
    public final Kg.Function1 onSelectPostalCode;
    public final Kg.Function1 onClose;
    public final Kg.Function0 onRetry;

    /**
     * The trailing int flags is accepted but not stored; invoke always derives its changed flags
     * from the constant 1, so whatever callers pass here has no effect.
     */
    public AreaInfoSheetTitleLambda(AreaInfoBottomSheetState areaInfoBottomSheetState, AddressSource addressSource, U_2 searchQuery, SupportedLanguage supportedLanguage, String str, String str2, String str3, List list, List list2, List list3, List list4, Kg.Function1 function1, Kg.Function1 function12, Kg.Function1 function13, Kg.Function1 function14, Kg.Function1 function15, Kg.Function0 function0, int flags) {
        this.state = areaInfoBottomSheetState;
        this.uiState = addressSource;
        this.searchQuery = searchQuery;
        this.language = supportedLanguage;
        this.province = str;
        this.district = str2;
        this.subDistrict = str3;
        // Lists are kept as Object, but only List values ever reach these fields, which is what
        // lets invoke cast them back.
        this.provinces = list;
        this.districts = list2;
        this.subDistricts = list3;
        this.postalCodes = list4;
        this.onSelectProvince = function1;
        this.onSelectDistrict = function12;
        this.onSelectSubDistrict = function13;
        this.onSelectPostalCode = function14;
        this.onClose = function15;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed word is the constant 1 passed through updateChangedFlags each time,
        // independent of anything captured at construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Forwards the seventeen captured values in constructor order, followed by the composer
        // and flags; the neighbouring Strings, Lists and Function1 callbacks would still compile
        // if swapped, so their order must be kept by hand.
        AppUiUtils.AreaInfoBottomSheetContent(this.state, this.uiState, this.searchQuery, this.language, this.province, this.district, this.subDistrict, (List) this.provinces, (List) this.districts, (List) this.subDistricts, (List) this.postalCodes, this.onSelectProvince, this.onSelectDistrict, this.onSelectSubDistrict, this.onSelectPostalCode, this.onClose, this.onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
