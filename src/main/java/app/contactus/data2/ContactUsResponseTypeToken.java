/*
 * Gson type token that captures BaseResponseModel<ContactUsResponseModel>, so its type argument
 * survives erasure during deserialization.
 */
package app.contactus.data2;

import com.galrifen.android.contactus.data.model.response.ContactUsResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

import com.google.gson.reflect.TypeToken;

public final class ContactUsResponseTypeToken extends TypeToken<BaseResponseModel<ContactUsResponseModel>> {
}
