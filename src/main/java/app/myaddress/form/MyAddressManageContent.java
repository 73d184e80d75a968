/*
 * Captures the full argument set of a MyAddressManageScreen call so the screen can be drawn later
 * from a lambda that takes a Composer and an int. The constructor stores thirty values. invoke
 * forwards them to ScreenComposablesKt.MyAddressManageScreen in the constructor's parameter order,
 * then passes the received Composer and a constant mask run through
 * RecomposeScopeImplKt.updateChangedFlags. The values are fixed when the object is built, so each
 * redraw through it shows those values even if their source has since changed.
 */
package app.myaddress.form;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.address2.AreaInfoResult;
import app.address2.UserAddress;
import app.compose.util.ScreenComposablesKt;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistate.AddressSource;

public final class MyAddressManageContent
        implements Function2 {
    /**
     * Text for the address name. It is passed seventh, right after onBack, because argument
     * position rather than field order decides which screen parameter each value fills.
     */
    public final String addressName;
    public final UserAddress addressState;
    public final Function0 onBack;
    public final Function1 onNameChange;
    public final Function1 onPhoneChange;
    public final Function1 onPostalCodeChange;
    public final Function1 onProvinceChange;
    public final Function1 onDistrictChange;
    public final Function1 onSubdistrictChange;
    /**
     * Passed first to MyAddressManageScreen, ahead of screenMode and language.
     */
    public final Function1 onSave;
    public final String phone;
    public final String postalCode;
    public final String province;
    public final String district;
    public final String subdistrict;
    /**
     * Validity and visibility flags are passed in their constructor positions. Because all of them
     * are boolean, swapping two would compile without error.
     */
    public final boolean isPhoneValid;
    public final boolean isPostalCodeValid;
    public final boolean isProvinceValid;
    public final boolean isDistrictValid;
    public final boolean isMapVisible;
    public final boolean isDeleteVisible;
    public final boolean isDistrictEnabled;
    public final boolean isEnabled;
    public final boolean isLoading;
    /**
     * The same instance the caller passed in. It is handed on without copying, so the screen and
     * the caller share one host.
     */
    public final SnackbarHostState snackbarHostState;
    public final MyAddressManageScreenMode screenMode;
    public final AddressSource mapLocation;
    public final boolean isSaveEnabled;
    public final SupportedLanguage language;
    public final AreaInfoResult locationState;

    /**
     * Parameter order differs from field declaration order and matches the call in invoke. A null
     * is stored and forwarded as given.
     */
    public MyAddressManageContent(Function1 onSave, MyAddressManageScreenMode screenMode, SupportedLanguage language, UserAddress addressState, AreaInfoResult locationState, Function0 onBack, java.lang.String addressName, Function1 onNameChange, boolean isEnabled, boolean isLoading, java.lang.String phone, Function1 onPhoneChange, boolean isSaveEnabled, boolean isPhoneValid, java.lang.String province, Function1 onProvinceChange, boolean isProvinceValid, boolean isDistrictEnabled, java.lang.String district, Function1 onDistrictChange, boolean isDistrictValid, java.lang.String subdistrict, Function1 onSubdistrictChange, java.lang.String postalCode, Function1 onPostalCodeChange, boolean isPostalCodeValid, boolean isMapVisible, boolean isDeleteVisible, AddressSource mapLocation, SnackbarHostState snackbarHostState, int $changed) {
        super();
        this.onSave = onSave;
        this.screenMode = screenMode;
        this.language = language;
        this.addressState = addressState;
        this.locationState = locationState;
        this.onBack = onBack;
        this.addressName = addressName;
        this.onNameChange = onNameChange;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.phone = phone;
        this.onPhoneChange = onPhoneChange;
        this.isPhoneValid = isPhoneValid;
        this.isSaveEnabled = isSaveEnabled;
        this.province = province;
        this.onProvinceChange = onProvinceChange;
        this.isProvinceValid = isProvinceValid;
        this.isDistrictEnabled = isDistrictEnabled;
        this.district = district;
        this.onDistrictChange = onDistrictChange;
        this.isDistrictValid = isDistrictValid;
        this.subdistrict = subdistrict;
        this.onSubdistrictChange = onSubdistrictChange;
        this.postalCode = postalCode;
        this.onPostalCodeChange = onPostalCodeChange;
        this.isPostalCodeValid = isPostalCodeValid;
        this.isMapVisible = isMapVisible;
        this.isDeleteVisible = isDeleteVisible;
        this.mapLocation = mapLocation;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The trailing mask is a constant passed through updateChangedFlags, not the mask
        // received, so the caller's changed bits never reach the screen.
        ScreenComposablesKt.MyAddressManageScreen(this.onSave, this.screenMode, this.language, this.addressState, this.locationState, this.onBack, this.addressName, this.onNameChange, this.isEnabled, this.isLoading, this.phone, this.onPhoneChange, this.isSaveEnabled, this.isPhoneValid, this.province, this.onProvinceChange, this.isProvinceValid, this.isDistrictEnabled, this.district, this.onDistrictChange, this.isDistrictValid, this.subdistrict, this.onSubdistrictChange, this.postalCode, this.onPostalCodeChange, this.isPostalCodeValid, this.isMapVisible, this.isDeleteVisible, this.mapLocation, this.snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(32769));
        return Unit.INSTANCE;
    }
}
