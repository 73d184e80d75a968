/*
 * Declares the HTTP endpoints for Thai address lookups and for managing a user's saved addresses,
 * as Retrofit methods in Kotlin suspend form: each one takes a Continuation as its last parameter
 * and returns Object. The lookups form a chain: provinces come first, then districts need a
 * province id, and sub-districts need both ids. Every reply is wrapped in BaseResponseModel, and
 * the create, update, delete and set-main calls carry a Unit payload.
 */
package address;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.myaddress.data.model.request.AddressRequest;
import com.galrifen.android.myaddress.data.model.response.AddressResponse;
import com.galrifen.android.myaddress.data.model.response.DistrictResponse;
import com.galrifen.android.myaddress.data.model.response.ProvinceResponse;
import com.galrifen.android.myaddress.data.model.response.SubDistrictResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AddressApi {

    @GET("v1/thai-addresses/provinces")
    Object getProvinces(Continuation<? super BaseResponseModel<List<ProvinceResponse>>> continuation);

    /**
     * The provinceId is expected to come from an entry that getProvinces returned.
     */
    @GET("v1/thai-addresses/provinces/{provinceId}/districts")
    Object getDistricts(
            @Path("provinceId") String provinceId,
            Continuation<? super BaseResponseModel<List<DistrictResponse>>> continuation);

    @DELETE("v1/addresses/{addressId}")
    Object deleteAddress(
            @Path("addressId") String addressId,
            Continuation<? super BaseResponseModel<Unit>> continuation);

    @POST("v1/addresses")
    Object createAddress(
            @Body AddressRequest addressRequest,
            Continuation<? super BaseResponseModel<Unit>> continuation);

    /**
     * Both ids are substituted into the path, so the district must belong to the given province.
     */
    @GET("v1/thai-addresses/provinces/{provinceId}/districts/{districtId}/sub-districts")
    Object getSubDistricts(
            @Path("provinceId") String provinceId,
            @Path("districtId") String districtId,
            Continuation<? super BaseResponseModel<List<SubDistrictResponse>>> continuation);

    /**
     * The new field values go in the body, while the address being changed is named only by the id
     * in the path.
     */
    @PUT("v1/addresses/{addressId}")
    Object updateAddress(
            @Body AddressRequest addressRequest,
            @Path("addressId") String addressId,
            Continuation<? super BaseResponseModel<Unit>> continuation);

    @GET("v1/addresses")
    Object getAddresses(Continuation<? super BaseResponseModel<List<AddressResponse>>> continuation);

    /**
     * There is no id in the path, so the server has to tell which address becomes the main one
     * from the request body.
     */
    @PUT("v1/addresses/main")
    Object setMainAddress(
            @Body AddressRequest addressRequest,
            Continuation<? super BaseResponseModel<Unit>> continuation);
}
