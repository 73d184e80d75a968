package app.address3;

import app.address.AddressUiUtils;

import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType;

import java.util.List;

public final class AddressInfoTypesKt {
    /**
     * Seven entries in a fixed order, HOUSE_NUMBER first and POSTAL last; the array is built anew
     * on each call.
     */
    public static List addressInfoTypes() {
        return AddressUiUtils.listOfVarargs(new UserAddressInfoType[]{UserAddressInfoType.HOUSE_NUMBER, UserAddressInfoType.VILLAGE_AND_ALLEY, UserAddressInfoType.ROAD, UserAddressInfoType.SUB_DISTRICT, UserAddressInfoType.DISTRICT, UserAddressInfoType.PROVINCE, UserAddressInfoType.POSTAL});
    }
}
