package app.contactus.data2;

import com.galrifen.android.contactus.data.model.response.ContactUsResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

import reflect.TypeReference;

/**
 * Subclassing keeps the full generic response type readable at runtime through the superclass
 * signature.
 */
public final class ContactUsResponseTypeToken extends TypeReference<BaseResponseModel<ContactUsResponseModel>> {
}
