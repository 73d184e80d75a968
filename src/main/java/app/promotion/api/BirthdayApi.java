/*
 * Retrofit service with one suspend-style call that POSTs without a body and returns the birthday
 * privileges list wrapped in the base response model.
 */
package app.promotion.api;

import com.galrifen.android.core.data.api.BaseResponseModel;
import com.galrifen.android.promotion.data.model.response.BirthDayResponseModel;

import java.util.List;

import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface BirthdayApi {
    @POST("v1/birthday-privileges")
    Object getBirthdayPrivileges(Continuation<? super BaseResponseModel<List<BirthDayResponseModel>>> continuation);
}
