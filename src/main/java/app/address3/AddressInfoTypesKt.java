/*
 * Supplies the fixed order of the seven address parts, from house number through village and
 * alley, road, sub-district, district and province to postal code.
 */
package app.address3;

import kotlin.collections.CollectionsKt;

import com.galrifen.android.myaddress.presentation.composable.UserAddressInfoType;

import java.util.List;

public final class AddressInfoTypesKt {
    public static List addressInfoTypes() {
        return CollectionsKt.listOf(new UserAddressInfoType[]{UserAddressInfoType.HOUSE_NUMBER, UserAddressInfoType.VILLAGE_AND_ALLEY, UserAddressInfoType.ROAD, UserAddressInfoType.SUB_DISTRICT, UserAddressInfoType.DISTRICT, UserAddressInfoType.PROVINCE, UserAddressInfoType.POSTAL});
    }
}
