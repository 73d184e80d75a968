/*
 * Exercises the network layer against the local backend, with Config putting a plain Application
 * in place of the app's own. setUp builds an OkHttpClient whose only interceptor is
 * NetworkCheckInterceptor. post() resolves the base URL through KeyManImpl's BASE_URL key, which
 * the test expects to lead to the backend whose address setUp wrote to the system property. The
 * login test walks the login, OTP verify, confirm and token refresh calls, reading each reply's
 * data object. The offline test removes the active network, and the analytics test logs an event
 * and reads it back from the holder.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.ConnectivityManager;
import analytics.event.LogoutEvent;
import org.robolectric.RuntimeEnvironment;
import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseAnalyticsHolder;
import app.error.NetworkError;
import com.galrifen.android.core.helper.KeyManImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import stubs.backend.app.AppBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataInfraTest {
    /**
     * Created fresh in setUp for every test; post() and the tests share the client and the
     * context.
     */
    private AppBackend backend;
    private OkHttpClient client;
    private Context context;

    @Before
    public void setUp() throws Exception {
        backend = AppBackend.start(0);
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl());
        context = RuntimeEnvironment.getApplication();
        client = new OkHttpClient.Builder().addInterceptor(new NetworkCheckInterceptor(context)).build();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppBackend.BASE_URL_PROPERTY);
    }

    private Response post(String path, String json) throws Exception {
        // The key is read on every call, after setUp has set the property. Paths are given without
        // a leading slash, so the base must end with one for the concatenated URL to be valid.
        String base = new KeyManImpl().loadKey("BASE_URL");
        // execute() runs synchronously on the test thread, and the interceptor runs before
        // anything is sent.
        return client.newCall(new Request.Builder().url(base + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute();
    }

    private JsonObject data(Response r) throws Exception {
        // Each reply carries its payload under a top-level "data" object; body().string() reads
        // and closes the body, so a Response can be parsed only once.
        return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
    }

    /** Network job: the app's base-URL key leads the client to the backend; login, then token refresh. */
    @Test
    public void loginAndRefreshThroughBackend() throws Exception {
        backend.auth.addMember("0811111111", "1990-05-01", "7001");
        // The date of birth uses the same yyyy-MM-dd form as the registered member; the refCode
        // returned here is what the backend's otpFor maps to its expected code.
        String ref = data(post("user/v1/auth/login", "{\"phoneNumber\":\"0811111111\",\"dob\":\"1990-05-01\"}")).get("refCode").getAsString();
        String otp = backend.auth.otpFor(ref);
        JsonObject verified = data(post("user/v1/auth/login/verify",
                "{\"refCode\":\"" + ref + "\",\"otpCode\":\"" + otp + "\",\"phoneNumber\":\"0811111111\"}"));
        // The verify reply lists the member's cards, and the first must be the card number
        // registered above.
        assertEquals("7001", verified.getAsJsonArray("cardNumbers").get(0).getAsString());
        JsonObject tokens = data(post("user/v1/auth/login/confirm",
                "{\"loginCode\":\"" + verified.get("loginCode").getAsString() + "\",\"phoneNumber\":\"0811111111\"}"));
        String refresh = tokens.get("ssoRefreshToken").getAsString();
        JsonObject renewed = data(post("user/v1/auth/refresh-token", "{\"refreshToken\":\"" + refresh + "\"}"));
        // A refresh must issue an ID token that differs from the one login gave.
        assertNotEquals(tokens.get("ssoIdToken").getAsString(), renewed.get("idToken").getAsString());
        // A refresh token is good once.
        assertEquals(401, post("user/v1/auth/refresh-token", "{\"refreshToken\":\"" + refresh + "\"}").code());
    }

    /** Without an active network the interceptor fails the call with NetworkError before sending. */
    @Test
    public void noNetworkFailsWithNetworkError() throws Exception {
        // With no active network info, the interceptor's check has no network to find.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        try {
            // fail() is reached only if the call returns; the catch accepts only NetworkError, so
            // any other exception also fails the test.
            post("user/v1/auth/login", "{}");
            fail();
        } catch (NetworkError expected) {
            assertNotNull(expected);
        }
    }

    /** Analytics job: an event goes out under its name with its parameters. */
    @Test
    public void analyticsEventIsLogged() {
        FirebaseAnalyticsHolder holder = new FirebaseAnalyticsHolder(context);
        new AnalyticsLogger(holder).logEvent(LogoutEvent.INSTANCE);
        // The last recorded event's key is the event name, here "logout" for LogoutEvent.
        assertEquals("logout", holder.getAnalytics().events.get(holder.getAnalytics().events.size() - 1).getKey());
    }
}
