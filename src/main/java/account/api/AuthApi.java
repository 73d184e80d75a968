/*
 * Declares the account sign-up, sign-in and recovery endpoints for Retrofit, which builds the
 * implementation at runtime from the annotations. Each method is a POST whose request model is
 * serialized as the body. The trailing Continuation makes each method a Kotlin suspend function,
 * so the Object return is either the suspension marker or the decoded BaseResponseModel wrapper.
 * The nine paths form three groups under v1/auth (register, login, recover), and each group has a
 * base, a verify and a confirm path. The interface keeps no state between these calls, so the
 * caller must run the steps in order itself.
 */
package account.api;

import com.galrifen.android.account.data.model.request.login.ConfirmLoginRequestModel;
import com.galrifen.android.account.data.model.request.login.LoginRequestModel;
import com.galrifen.android.account.data.model.request.login.RecoveryConfirmRequestModel;
import com.galrifen.android.account.data.model.request.login.RecoveryRequestModel;
import com.galrifen.android.account.data.model.request.login.RecoveryVerifyRequestModel;
import com.galrifen.android.account.data.model.request.login.VerifyLoginRequestModel;
import com.galrifen.android.account.data.model.request.register.RegisterConfirmRequestModel;
import com.galrifen.android.account.data.model.request.register.RegisterRequestModel;
import com.galrifen.android.account.data.model.request.register.RegisterVerifyRequestModel;
import com.galrifen.android.account.data.model.response.login.ConfirmLoginResponseModel;
import com.galrifen.android.account.data.model.response.login.LoginResponseModel;
import com.galrifen.android.account.data.model.response.login.RecoveryConfirmResponseModel;
import com.galrifen.android.account.data.model.response.login.RecoveryResponseModel;
import com.galrifen.android.account.data.model.response.login.RecoveryVerifyResponseModel;
import com.galrifen.android.account.data.model.response.login.VerifyLoginResponseModel;
import com.galrifen.android.account.data.model.response.register.RegisterConfirmResponseModel;
import com.galrifen.android.account.data.model.response.register.RegisterResponseModel;
import com.galrifen.android.account.data.model.response.register.RegisterVerifyResponseModel;
import com.galrifen.android.core.data.api.BaseResponseModel;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {

    /**
     * Last step of the recovery group. Paths have no leading slash, so they are resolved against
     * the base URL of the Retrofit instance.
     */
    @POST("v1/auth/recover/confirm")
    Object confirmRecovery(
            @Body RecoveryConfirmRequestModel request,
            Continuation<? super BaseResponseModel<RecoveryConfirmResponseModel>> continuation
    );

    @POST("v1/auth/register/verify")
    Object verifyRegistration(
            @Body RegisterVerifyRequestModel request,
            Continuation<? super BaseResponseModel<RegisterVerifyResponseModel>> continuation
    );

    /**
     * Base step of the registration group. The methods in this file are not listed in the order a
     * caller uses them.
     */
    @POST("v1/auth/register")
    Object register(
            @Body RegisterRequestModel model,
            Continuation<? super BaseResponseModel<RegisterResponseModel>> continuation
    );

    @POST("v1/auth/register/confirm")
    Object confirmRegistration(
            @Body RegisterConfirmRequestModel request,
            Continuation<? super BaseResponseModel<RegisterConfirmResponseModel>> continuation
    );

    /**
     * Starts the login group. The verify and confirm calls below take their own request models, so
     * nothing from this response is passed on to them automatically.
     */
    @POST("v1/auth/login")
    Object login(
            @Body LoginRequestModel loginRequest,
            Continuation<? super BaseResponseModel<LoginResponseModel>> continuation
    );

    @POST("v1/auth/recover")
    Object requestRecovery(
            @Body RecoveryRequestModel request,
            Continuation<? super BaseResponseModel<RecoveryResponseModel>> continuation
    );

    /**
     * Written on one line, unlike the other methods, but bound the same way. The body comes first
     * and the Continuation last, which is the position a compiled suspend signature requires.
     */
    @POST("v1/auth/recover/verify")
    Object verifyRecovery(@Body RecoveryVerifyRequestModel request, Continuation<? super BaseResponseModel<RecoveryVerifyResponseModel>> continuation);

    @POST("v1/auth/login/verify")
    Object verifyLogin(
            @Body  VerifyLoginRequestModel request,
            Continuation<? super BaseResponseModel<VerifyLoginResponseModel>> continuation);

    @POST("v1/auth/login/confirm")
    Object confirmLogin(
            @Body ConfirmLoginRequestModel request,
            Continuation<? super BaseResponseModel<ConfirmLoginResponseModel>> continuation);
}
