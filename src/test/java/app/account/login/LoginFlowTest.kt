/*
 * Runs login and recovery through the real repository, API and Retrofit classes with no UI and no
 * Koin; setUp builds the objects by hand. A request through LoginRepositoryImpl yields a reference
 * code. The test reads the matching OTP from the backend, and LoginVerifyRepositoryImpl checks it
 * and returns either a finished login or a card choice.
 */
package app.account.login

import account.api.AuthApi
import app.account.api.LoginApiImpl
import app.account.api.LoginService
import app.analytics.AnalyticsLogger
import app.analytics.FirebaseAnalyticsHolder
import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryRequestModel
import com.galrifen.android.account.data.model.request.login.RecoveryVerifyRequestModel
import com.galrifen.android.account.data.model.request.login.VerifyLoginRequestModel
import com.galrifen.android.account.domain.login.LoginEntity
import com.galrifen.android.account.domain.login.LoginInfoEntity
import com.galrifen.android.core.helper.KeyManImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remote.LoginRemoteDataSourceImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.app.AppBackend
import uistate.Success

/** Login and recovery through the app's login repositories, AuthApi and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginFlowTest {
    private lateinit var backend: AppBackend
    private lateinit var service: LoginService
    private lateinit var verify: LoginVerifyRepositoryImpl

    @Before
    fun setUp() {
        // The property is set before KeyManImpl's BASE_URL is read below.
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        // The auth API sits under user/ beneath the base URL.
        val authApi = Retrofit.Builder().baseUrl(KeyManImpl().loadKey("BASE_URL") + "user/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        service = LoginService(authApi)
        val logger = AnalyticsLogger(FirebaseAnalyticsHolder(RuntimeEnvironment.getApplication()))
        // Two LoginApiImpl wrappers share one LoginService; the confirm repository also gets the
        // analytics logger.
        verify = LoginVerifyRepositoryImpl(LoginApiImpl(service), LoginConfirmRepositoryImpl(LoginApiImpl(service), logger))
    }

    @After
    fun tearDown() {
        // The plain Application set by @Config keeps the app's own application class out of the
        // test, so only the backend and the property need undoing.
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Login job: phone + birth date asks for an OTP; the right OTP of a one-card member logs straight in. */
    @Test
    fun loginWithPhoneAndOtp() = runBlocking {
        // The member has one card, so a correct OTP should finish the login without asking for a
        // card.
        backend.auth.addMember("0811111111", "1990-05-01", "7001")
        val requested = LoginRepositoryImpl(LoginRemoteDataSourceImpl(service))
            .login(LoginRequestModel(phoneNumber = "0811111111", dob = "1990-05-01"))
        // The cast throws if the request failed. The reference code ties the OTP to the verify
        // call.
        val refCode = ((requested as Success).data as LoginEntity).refCode
        val result = verify.verifyLogin(VerifyLoginRequestModel(refCode, backend.auth.otpFor(refCode), "0811111111", "1990-05-01"))
        // A one-card member comes back as ConfirmLoginEntity, carrying that card and a non-empty
        // SSO id token.
        val entity = (result as Success).data as LoginInfoEntity.ConfirmLoginEntity
        assertEquals("7001", entity.cardNumber)
        assertTrue(entity.ssoIdToken.isNotEmpty())
    }

    /** Recovery job: phone + ID number; a member with two cards gets the card choice back. */
    @Test
    fun recoveryOffersCardChoice() = runBlocking {
        // Two cards and an ID number on the profile, which recovery matches together with the
        // phone.
        backend.auth.addMember("0822222222", "1985-01-01", "7002", "7003").profile["thaiId"] = "1100700000001"
        val refCode = ((LoginRepositoryImpl(LoginRemoteDataSourceImpl(service))
            .recoverPassword(RecoveryRequestModel("0822222222", "1100700000001")) as Success).data as LoginEntity).refCode
        val result = verify.verifyRecovery(RecoveryVerifyRequestModel(refCode, backend.account.otpFor(refCode), "0822222222", "1100700000001"))
        // More than one card yields VerifyLoginEntity, listing both cards in order, with a recover
        // code for the next step.
        val entity = (result as Success).data as LoginInfoEntity.VerifyLoginEntity
        assertEquals(listOf("7002", "7003"), entity.cardNumber)
        assertTrue(entity.recoverCode.isNotEmpty())
    }
}
