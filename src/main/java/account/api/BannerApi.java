/*
 * Fetches CMS banners with a single suspend GET. The type argument is sent as the query parameter
 * "type", and Retrofit leaves the parameter out when the value is null.
 */
package account.api;

import com.galrifen.android.account.data.model.response.banner.CmsBannerResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerApi {

    @GET("v1/cms/banners")
    Object getBanners(@Query("type") String type,
                      Continuation<? super BaseResponseModel<List<CmsBannerResponseModel>>> continuation);
}
