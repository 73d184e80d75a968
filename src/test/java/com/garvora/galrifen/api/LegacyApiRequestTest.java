package com.garvora.galrifen.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.connection2.Connection2;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.utils.HttpUtils;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.ProfileModel;
import com.garvora.galrifen.mvpvm.model.PromotionModel;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.legacy.LegacyBackend;

/**
 * The API layer against the legacy backend stand-in, beside LegacySoapServiceTest: SOAP results
 * mapped from XML elements into models, and a backend that cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyApiRequestTest {

    private LegacyBackend mBackend;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        mBackend = LegacyBackend.start(0);
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, mBackend.url());
    }

    @After
    public void stopBackend() {
        mBackend.stop();
        System.clearProperty(HttpUtils.BASE_URL_PROPERTY);
    }

    /** Starts the request and runs the main looper until the response arrives. */
    private static IApiResponse await(IApiRequest request) throws InterruptedException {
        final IApiResponse[] heard = new IApiResponse[1];
        request.setOnApiResponseListener(response -> heard[0] = response);
        request.request();
        for (int i = 0; i < 200 && heard[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("no response", heard[0]);
        return heard[0];
    }

    @Test
    public void soapMemberRecordIsMappedFromXml() throws Exception {
        IApiResponse response = await(new GetProfileRequest.Builder(mContext).memberCode("7896613000634636").build());

        ProfileModel profile = (ProfileModel) response.getDatas().get(0);
        assertEquals("1", profile.mMemberId);
        assertEquals("Somchai", profile.mFirstNameEN);
    }

    /**
     * Promotions are listed newest first by this date, read as Bangkok time. English, so that the
     * year is Gregorian: the JVM (unlike Android) gives th-TH the Buddhist calendar.
     */
    @Test
    public void promotionPublishDateIsReadAsBangkokTime() throws Exception {
        LanguageManager.getInstance().setLanguage(Language.EN);
        IApiResponse response = await(new GetPromotionRequest.Builder(mContext).build());

        String published = new JSONArray(response.getDataReader().getResponse()).getJSONObject(0).getString("publish_date");
        SimpleDateFormat bangkok = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        bangkok.setTimeZone(TimeZone.getTimeZone("Asia/Bangkok"));
        assertEquals(bangkok.parse(published).getTime(), ((PromotionModel) response.getDatas().get(0)).mPublicDate);
    }

    @Test
    public void unreachableBackendIsAnIoError() throws Exception {
        mBackend.stop();

        IApiResponse response = await(new GetNewsRequest.Builder(mContext).build());

        assertFalse(response.isSuccess());
        assertEquals(Connection2.ERROR_IO, response.getErrorCode());
    }

    /** A reader read again once the backend is back reports that read's success, not the earlier error: JSON and SOAP readers. */
    @Test
    public void readersReadAgainAfterAFailedReadReportNoError() throws Exception {
        String url = mBackend.url();
        mBackend.stop();
        IDataReader[] readers = {new GetNewsRequest.Builder(mContext).build().onInitialRequest(mContext),
                new GetProfileRequest.Builder(mContext).memberCode("7896613000634636").build().onInitialRequest(mContext)};
        for (IDataReader reader : readers) assertTrue(read(reader).isError());

        mBackend = LegacyBackend.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
        for (IDataReader reader : readers) assertFalse(read(reader).isError());
    }

    /** Reads and waits on this thread until the reader reports. */
    private static IDataReader read(IDataReader reader) throws InterruptedException {
        final IDataReader[] heard = new IDataReader[1];
        reader.setDataReaderListener(r -> heard[0] = r);
        reader.read();
        for (int i = 0; i < 200 && heard[0] == null; i++) Thread.sleep(50);
        assertNotNull("no response", heard[0]);
        return reader;
    }
}
