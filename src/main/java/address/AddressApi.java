package address;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.myaddress.data.model.request.AddressRequest;
import com.galrifen.android.myaddress.data.model.response.AddressResponse;
import com.galrifen.android.myaddress.data.model.response.DistrictResponse;
import com.galrifen.android.myaddress.data.model.response.ProvinceResponse;
import com.galrifen.android.myaddress.data.model.response.SubDistrictResponse;

import java.util.List;

import si.a_2;
import si.b_2;
import si.f_2;
import si.o_2;
import si.p_2;
import si.s_2;

import vg.x_2;

import coroutine.context.c_2;

/**
 * Thai address lookups and the user's own address book. The lookups nest: districts need a
 * province id, and sub-districts need both the province id and the district id from that same
 * chain.
 */
public interface AddressApi {

    @f_2("v1/thai-addresses/provinces")
    Object getProvinces(c_2<? super BaseResponseModel<List<ProvinceResponse>>> continuation);

    @f_2("v1/thai-addresses/provinces/{provinceId}/districts")
    Object getDistricts(
            @s_2("provinceId") String provinceId,
            c_2<? super BaseResponseModel<List<DistrictResponse>>> continuation);

    @b_2("v1/addresses/{addressId}")
    Object deleteAddress(
            @s_2("addressId") String addressId,
            c_2<? super BaseResponseModel<x_2>> continuation);

    @o_2("v1/addresses")
    Object createAddress(
            @a_2 AddressRequest addressRequest,
            c_2<? super BaseResponseModel<x_2>> continuation);

    @f_2("v1/thai-addresses/provinces/{provinceId}/districts/{districtId}/sub-districts")
    Object getSubDistricts(
            @s_2("provinceId") String provinceId,
            @s_2("districtId") String districtId,
            c_2<? super BaseResponseModel<List<SubDistrictResponse>>> continuation);

    /**
     * The request body comes before the address id here, unlike deleteAddress, so callers must
     * pass the arguments in this order.
     */
    @p_2("v1/addresses/{addressId}")
    Object updateAddress(
            @a_2 AddressRequest addressRequest,
            @s_2("addressId") String addressId,
            c_2<? super BaseResponseModel<x_2>> continuation);

    @f_2("v1/addresses")
    Object getAddresses(c_2<? super BaseResponseModel<List<AddressResponse>>> continuation);

    /**
     * The path carries no address id, so the address to mark as main travels inside the request
     * body.
     */
    @p_2("v1/addresses/main")
    Object setMainAddress(
            @a_2 AddressRequest addressRequest,
            c_2<? super BaseResponseModel<x_2>> continuation);
}
