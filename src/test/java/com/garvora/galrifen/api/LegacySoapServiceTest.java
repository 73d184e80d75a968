/*
 * Each test starts a LegacyBackend on a free port and points the HttpUtils base-URL property at it
 * before any request is built. Builders then go through call(), which installs a listener that
 * writes the shared response field. call() pumps the main looper until that field is set. The
 * property is cleared and the backend stopped after every test.
 */
package com.garvora.galrifen.api;

import android.app.Application;

import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.api.impl.ApiRequest;
import com.cyneno.android.tool.utils.HttpUtils;
import com.garvora.galrifen.api.member.AuthenApiRequest;
import com.garvora.galrifen.api.member.GetMemberInfoApiRequest;
import com.garvora.galrifen.mvpvm.model.AmphurModel;
import com.garvora.galrifen.mvpvm.model.AuthenModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.legacy.LegacyBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The legacy app's SOAP and JSON requests, end to end against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacySoapServiceTest {
    private LegacyBackend backend;
    /**
     * Written by the listener and polled by call(). It is reset before each request so an earlier
     * answer is never returned.
     */
    private IApiResponse response;

    @Before
    public void startBackend() throws Exception {
        backend = LegacyBackend.start(0);
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        // The property is cleared before the backend stops, so no later request keeps the dead
        // address.
        System.clearProperty(HttpUtils.BASE_URL_PROPERTY);
        backend.stop();
    }

    /** Sends the request and waits for its answer on the main looper. */
    private IApiResponse call(ApiRequest.Builder<?, ?> builder) throws InterruptedException {
        response = null;
        builder.setOnApiResponseListener(r -> response = r);
        builder.build().request();
        // At most 200 rounds of a 50 ms sleep plus a main-looper idle, about 10 s in all. The idle
        // is what delivers the listener call. If nothing arrived, null is returned.
        for (int i = 0; i < 200 && response == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return response;
    }

    @Test
    public void amphurListHoldsTheAmphursOfTheProvinceSent() throws Exception {
        IApiResponse r = call(new GetAmphurRequest.Builder(RuntimeEnvironment.getApplication()).forProvinceId("10"));

        // The error text is the assertion message, so a failure shows what the request reported.
        assertTrue(r.getError(), r.isSuccess());
        List<String> names = new ArrayList<>();
        for (Object amphur : r.getDatas()) names.add(((AmphurModel) amphur).mName);
        // Order is checked as well: for province id 10 the two amphurs come back in exactly this
        // order.
        assertEquals(List.of("Phra Nakhon", "Khlong Toei"), names);
    }

    @Test
    public void onlyTheRightPasswordGivesASessionThatReadsTheMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A wrong password still yields an AuthenModel in the data, with code 401 and empty data.
        AuthenModel refused = (AuthenModel) call(new AuthenApiRequest.Builder(app).login("1100100200301").password("wrong")).getDatas().get(0);
        assertEquals("401", refused.code);
        assertTrue(refused.data.isEmpty());

        AuthenModel session = (AuthenModel) call(new AuthenApiRequest.Builder(app).login("1100100200301").password("pass1234")).getDatas().get(0);
        // The session's data string is passed as the token, letting the member-info request find
        // the member by the same login value.
        IApiResponse info = call(new GetMemberInfoApiRequest.Builder(app).searchVal("1100100200301").token(session.data));

        assertEquals("Somchai", ((MemberInfoModel) info.getDatas().get(0)).EnglishFirstName);
    }
}
