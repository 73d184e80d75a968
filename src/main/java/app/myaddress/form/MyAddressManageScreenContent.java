/*
 * Draws the address management screen from the live values of a MyAddressManageViewModel, together
 * with eight callbacks and a snackbar host supplied by the caller. An invoke that is not skipped
 * reads twenty-one view-model holders through getValue() at that moment. It then calls
 * ScreenComposablesKt.MyAddressManageScreen with those values, the callbacks, the host and the
 * Composer. Only the view model, the callbacks and the host are captured, so each redraw reflects
 * the view model's current state.
 */
package app.myaddress.form;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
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

public final class MyAddressManageScreenContent
        implements Function2 {
    public final Function0 onBack;
    public final SnackbarHostState snackbarHostState;
    /**
     * Every displayed value comes from this object at draw time, not from fields of this class.
     */
    public final MyAddressManageViewModel viewModel;
    public final Function1 onAddressAction;
    public final Function1 onDeleteAction;
    public final Function1 onEvent;
    public final Function1 onLocationAction;
    public final Function1 onMapAction;
    public final Function1 onPopupAction;
    public final Function1 onSaveAction;

    public MyAddressManageScreenContent(Function1 onEvent, MyAddressManageViewModel viewModel, Function0 onBack, Function1 onAddressAction, Function1 onLocationAction, Function1 onSaveAction, Function1 onPopupAction, Function1 onMapAction, Function1 onDeleteAction, SnackbarHostState snackbarHostState) {
        super();
        this.onEvent = onEvent;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onAddressAction = onAddressAction;
        this.onLocationAction = onLocationAction;
        this.onSaveAction = onSaveAction;
        this.onPopupAction = onPopupAction;
        this.onMapAction = onMapAction;
        this.onDeleteAction = onDeleteAction;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) object;
        // The body runs unless the low two bits of the mask equal 2 and the composer is skipping.
        // For mask 2 with skipping on, control drops to skipToGroupEnd below. composerImpl is
        // assigned only when the bit test reaches the cast, and that is the only path to
        // skipToGroupEnd, so it is never used unset.
        if ((((Number) object2).intValue() & 3) != 2 || !(composerImpl = (ComposerImpl) composer).getSkipping()) {
            MyAddressManageViewModel viewModel = this.viewModel;
            // Each holder is read with getValue() during this call. A holder carrying another type
            // throws ClassCastException, and a null Boolean holder throws NullPointerException
            // when it is unboxed below.
            MyAddressManageScreenMode mode = (MyAddressManageScreenMode) viewModel.getMode().getValue();
            SupportedLanguage language = (SupportedLanguage) viewModel.getLanguage().getValue();
            UserAddress address = (UserAddress) viewModel.getAddress().getValue();
            AreaInfoResult selectedArea = (AreaInfoResult) this.viewModel.getSelectedArea().getValue();
            java.lang.String recipientName = (String) viewModel.getRecipientName().getValue();
            boolean isEnabled = (Boolean) viewModel.isNotMainEdit().getValue();
            boolean isLoading = (Boolean) viewModel.isNameBlank().getValue();
            java.lang.String recipientSurname = (String) viewModel.getRecipientSurname().getValue();
            boolean isNotMainEdit = (Boolean) viewModel.isNotMainEditVisible().getValue();
            boolean isSurnameBlank = (Boolean) viewModel.isSurnameBlank().getValue();
            java.lang.String phone = (String) viewModel.getPhone().getValue();
            boolean isAddMode = (Boolean) viewModel.isAddMode().getValue();
            boolean isPhoneInvalid = (Boolean) viewModel.isPhoneInvalid().getValue();
            java.lang.String email = (String) viewModel.getHouseNumber().getValue();
            boolean isEmailBlank = (Boolean) viewModel.isHouseNumberBlank().getValue();
            java.lang.String lineId = (String) viewModel.getVillageAndAlley().getValue();
            java.lang.String remark = (String) viewModel.getRoad().getValue();
            boolean canSubmit = (Boolean) viewModel.getCanSubmit().getValue();
            boolean isSubmitting = (Boolean) viewModel.isSubmitting().getValue();
            boolean showErrors = (Boolean) viewModel.getShowDeletePopup().getValue();
            AddressSource pendingEvent = (AddressSource) viewModel.getPendingEvent().getValue();
            // Positions in the call below, not these local names, decide which screen parameter
            // each callback fills.
            Function1 onNameChange = this.onEvent;
            Function0 onBack = this.onBack;
            Function1 onPhoneChange = this.onAddressAction;
            Function1 onDistrictChange = this.onLocationAction;
            Function1 onProvinceChange = this.onSaveAction;
            Function1 onSave = this.onPopupAction;
            Function1 onPostalCodeChange = this.onMapAction;
            Function1 onSubdistrictChange = this.onDeleteAction;
            SnackbarHostState snackbarHostState = this.snackbarHostState;
            // Arguments are passed in a fixed positional order ending with the Composer and the
            // constant mask 32768. Moving any argument changes which screen parameter it fills,
            // and the compiler catches that only when the types differ.
            ScreenComposablesKt.MyAddressManageScreen(onNameChange, mode, language, address, selectedArea, onBack, recipientName, onPhoneChange, isEnabled, isLoading, recipientSurname, onDistrictChange, isNotMainEdit, isSurnameBlank, phone, onProvinceChange, isAddMode, isPhoneInvalid, email, onSave, isEmailBlank, lineId, onPostalCodeChange, remark, onSubdistrictChange, canSubmit, isSubmitting, showErrors, pendingEvent, snackbarHostState, composer, 32768);
            return Unit.INSTANCE;
        }
        // Reached only when the mask bits equal 2 and the composer is skipping. The screen is then
        // left as last drawn.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
