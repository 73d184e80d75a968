/*
 * Captures every argument of one AppUiUtils.AreaBottomSheetScaffold call and replays it when
 * invoked with a Composer, so the scaffold can be drawn again from the same inputs. The
 * constructor only stores values. invoke casts its first argument to Composer and ignores the
 * second, derives fresh flag words, forwards all nineteen captured values in constructor order,
 * then returns Unit.
 */
package app.manage.area;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.flow.internal.U_2;

import androidx.compose.material3.SheetState;

import app.ui.util3.AppUiUtils;

import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState;

import java.util.List;

import uistate.AddressSource;

import kotlin.Unit;

public final class AreaInfoSheetContentLambda implements Kg.Function2 {

    public final SheetState sheetState;
    public final AddressSource uiState;
    public final AreaInfoBottomSheetState state;
    public final U_2 searchQuery;
    public final SupportedLanguage language;
    public final String province;
    public final String district;
    public final String subDistrict;
    /**
     * Declared as Object but only ever assigned from the constructor's List parameters, so the
     * casts back to List in invoke hold for every instance.
     */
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
    public final Kg.Function0 onBack;
    /**
     * Raw flag words taken at construction; invoke normalizes them through updateChangedFlags on
     * every call rather than passing them on as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AreaInfoSheetContentLambda(SheetState sheetState, AddressSource uiState, AreaInfoBottomSheetState state, U_2 searchQuery, SupportedLanguage language, String province, String district, String subDistrict, List provinces, List districts, List subDistricts, List postalCodes, Kg.Function1 onSelectProvince, Kg.Function1 onSelectDistrict, Kg.Function1 onSelectSubDistrict, Kg.Function1 onSelectPostalCode, Kg.Function1 onClose, Kg.Function0 onRetry, Kg.Function0 onBack, int changedFlags, int defaultFlags) {
        this.sheetState = sheetState;
        this.uiState = uiState;
        this.state = state;
        this.searchQuery = searchQuery;
        this.language = language;
        this.province = province;
        this.district = district;
        this.subDistrict = subDistrict;
        this.provinces = provinces;
        this.districts = districts;
        this.subDistricts = subDistricts;
        this.postalCodes = postalCodes;
        this.onSelectProvince = onSelectProvince;
        this.onSelectDistrict = onSelectDistrict;
        this.onSelectSubDistrict = onSelectSubDistrict;
        this.onSelectPostalCode = onSelectPostalCode;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on before the changed flags are normalized, while the default
        // flags below are normalized unchanged; for example, a stored changedFlags of 6 becomes 7
        // before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Argument order must match the scaffold's parameter list exactly: several neighbours
        // share a type (three Strings, four Lists, five Function1 callbacks), and a swap would
        // still compile.
        AppUiUtils.AreaBottomSheetScaffold(this.sheetState, this.uiState, this.state, this.searchQuery, this.language, this.province, this.district, this.subDistrict, (List) this.provinces, (List) this.districts, (List) this.subDistricts, (List) this.postalCodes, this.onSelectProvince, this.onSelectDistrict, this.onSelectSubDistrict, this.onSelectPostalCode, this.onClose, this.onRetry, this.onBack, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
