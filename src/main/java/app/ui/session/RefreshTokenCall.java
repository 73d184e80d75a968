package app.ui.session;

import com.google.gson.reflect.TypeToken;

import com.galrifen.android.account.data.model.response.login.RefreshTokenResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

/**
 * Captures the generic type {@code BaseResponseModel<RefreshTokenResponseModel>} of the refresh-token
 * response.
 */
public final class RefreshTokenCall
        extends TypeToken<BaseResponseModel<RefreshTokenResponseModel>> {}
