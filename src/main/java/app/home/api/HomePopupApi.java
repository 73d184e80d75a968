/*
 * Declares one Retrofit GET endpoint that yields the home popup specs as a list wrapped in
 * BaseResponseModel, called from Kotlin as a suspend function.
 */
package app.home.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.home.data.model.response.HomePopupSpecResponse;

import java.util.List;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface HomePopupApi {

    @GET("v1/cms/home/popups")
    Object fetchHomePopups(Continuation<? super BaseResponseModel<List<HomePopupSpecResponse>>> continuation);
}
