package app.contactus;

import com.galrifen.android.contactus.data.model.response.ContactUsResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

import si.f_2;

import coroutine.context.c_2;

/**
 * Suspending call for the contact-us CMS content; the result comes back through the given
 * continuation.
 */
public interface ContactUsApi {
    @f_2(value = "v1/cms/account/contact-us")
    Object fetchContactUs(c_2<? super BaseResponseModel<ContactUsResponseModel>> continuation);
}
