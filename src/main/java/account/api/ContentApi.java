/*
 * Loads read-only content for the account area through Retrofit suspend GETs. getInterests filters
 * by the "type" query parameter and returns a list. The how-to and FAQ calls take no arguments and
 * each return a single model inside the shared BaseResponseModel wrapper.
 */
package account.api;

import com.galrifen.android.account.data.model.response.FaqResponseModel;
import com.galrifen.android.account.data.model.response.HowToResponseModel;
import com.galrifen.android.account.data.model.response.interest.InterestResponse;
import com.galrifen.android.core.data.api.BaseResponseModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContentApi {
    @GET("v1/interests")
    Object getInterests(
            @Query("type") String type,
            Continuation<? super BaseResponseModel<List<InterestResponse>>> continuation
    );

    @GET("v1/cms/account/how-to")
    Object getHowTo(
            Continuation<? super BaseResponseModel<HowToResponseModel>> continuation
    );

    @GET("v1/cms/account/faq")
    Object getFaq(
            Continuation<? super BaseResponseModel<FaqResponseModel>> continuation
    );
}
