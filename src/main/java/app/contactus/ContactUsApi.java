/*
 * Retrofit interface with one GET call for the contact-us content.
 */
package app.contactus;

import com.galrifen.android.contactus.data.model.response.ContactUsResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface ContactUsApi {
    /**
     * The trailing Continuation parameter makes this a Kotlin suspend call that yields the wrapped
     * response model; the relative path is resolved against the base URL.
     */
    @GET(value = "v1/cms/account/contact-us")
    Object fetchContactUs(Continuation<? super BaseResponseModel<ContactUsResponseModel>> continuation);
}
