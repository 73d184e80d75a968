/*
 * Declares two Retrofit suspend calls, for special and for recommended privileges, each returning
 * a wrapped list of HomePrivilegeResponseModel.
 */
package app.home.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.home.data.model.response.HomePrivilegeResponseModel;

import java.util.List;

import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface PrivilegeApi {

    /**
     * Both calls use POST with no body parameter, and their page size of 10 is fixed in the path's
     * query string, so callers cannot change it.
     */
    @POST("v1/special-privileges?limit=10")
    Object fetchSpecialPrivileges(Continuation<? super BaseResponseModel<List<HomePrivilegeResponseModel>>> continuation);

    @POST("v1/recommend-privileges?limit=10")
    Object fetchRecommendPrivileges(Continuation<? super BaseResponseModel<List<HomePrivilegeResponseModel>>> continuation);
}
