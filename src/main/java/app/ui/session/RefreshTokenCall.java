package app.ui.session;

import com.galrifen.android.account.data.model.response.login.RefreshTokenResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

/**
 * Captures the generic type {@code BaseResponseModel<RefreshTokenResponseModel>} of the refresh-token
 * response.
 */
public final class RefreshTokenCall
        extends ld.a_2<BaseResponseModel<RefreshTokenResponseModel>> {}
