package app.network

import app.auth.UserToken
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import login.SessionStore
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The DI_AUTH_INTERCEPTOR: sends the logged-in member's id token as a bearer token. When the server
 * answers 401 the token is renewed once with the refresh token (baseUrl + user/v1/auth/refresh-token)
 * and the call repeated; when that fails too the login has expired and [SessionStore.expireLogin]
 * drops it.
 */
class AuthInterceptor(
    private val sessionStore: SessionStore,
    private val baseUrl: String
) : Interceptor {

    private val refreshClient = OkHttpClient()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Guests call without the header.
        val tokens = sessionStore.getLoginTokens() ?: return chain.proceed(chain.request())
        val response = chain.proceed(withToken(chain.request(), tokens.ssoIdToken))
        if (response.code != 401) return response
        val renewed = renew(tokens)
        if (renewed == null) {
            sessionStore.expireLogin()
            return response
        }
        response.close()
        return chain.proceed(withToken(chain.request(), renewed.ssoIdToken))
    }

    private fun withToken(request: Request, idToken: String): Request =
        request.newBuilder().header("Authorization", "Bearer $idToken").build()

    /** One renewal at a time: a refresh token is good once, so a call that waited takes the new pair. */
    @Synchronized
    private fun renew(stale: UserToken): UserToken? {
        val current = sessionStore.getLoginTokens() ?: return null
        if (current.ssoIdToken != stale.ssoIdToken) return current
        val body = JsonObject().apply { addProperty("refreshToken", current.ssoRefreshToken) }.toString()
        val request = Request.Builder().url(baseUrl + "user/v1/auth/refresh-token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        refreshClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val data = JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonObject("data")
            val renewed = UserToken(data.get("idToken").asString, data.get("refreshToken").asString)
            sessionStore.saveTokens(renewed.ssoIdToken, renewed.ssoRefreshToken)
            return renewed
        }
    }
}
