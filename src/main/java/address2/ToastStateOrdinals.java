/*
 * Maps each MyAddressToastState ordinal to a small case number for switch statements: ADD_SUCCESS
 * to 1, EDIT_SUCCESS to 2 and DELETE_SUCCESS to 3.
 */
package address2;

import com.galrifen.android.myaddress.presentation.manage.MyAddressToastState;

public abstract class ToastStateOrdinals {
    public static final int[] $SwitchMap$com$galrifen$android$myaddress$presentation$manage$MyAddressToastState;

    static {
        // Sized from values() so every ordinal is a valid index; any constant not set below keeps
        // 0, which matches no case.
        int[] iArr = new int[MyAddressToastState.values().length];
        // Constants missing at runtime are skipped
        try {
            iArr[MyAddressToastState.ADD_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MyAddressToastState.EDIT_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MyAddressToastState.DELETE_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galrifen$android$myaddress$presentation$manage$MyAddressToastState = iArr;
    }
}
