/*
 * Reads and updates consent documents through Retrofit suspend calls. The four GET methods differ
 * only in the path segment that names the document, and all four share one response model, so the
 * caller picks the document by choosing a method, not by passing an argument. updateConsent posts
 * a RequestUpdateConsent body and returns a wrapper around Unit, so only the wrapper itself
 * reports the outcome.
 */
package account.api;

import com.galrifen.android.account.data.model.response.consent.ConsentResponseModel;
import com.galrifen.android.account.domain.privacypolicy.RequestUpdateConsent;
import com.galrifen.android.core.data.api.BaseResponseModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.Unit;

public interface ConsentApi {
    @GET("v1/consents/app-pn")
    Object getPrivacyNotice(Continuation<? super BaseResponseModel<ConsentResponseModel>> continuation);

    @GET("v1/consents/app-tc")
    Object getTermsAndConditions(Continuation<? super BaseResponseModel<ConsentResponseModel>> continuation);

    @GET("v1/consents/bcp-tc")
    Object getBcpTermsConditions(Continuation<? super BaseResponseModel<ConsentResponseModel>> continuation);

    @GET("v1/consents/app-consent")
    Object getAppConsent(Continuation<? super BaseResponseModel<ConsentResponseModel>> continuation);

    @POST("v1/consents/update")
    Object updateConsent(
            @Body RequestUpdateConsent request,
            Continuation<? super BaseResponseModel<Unit>> continuation
    );
}
