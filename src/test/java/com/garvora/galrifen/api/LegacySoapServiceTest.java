package com.garvora.galrifen.api;

import android.app.Application;

import com.cyneno.android.tool.utils.HttpUtils;
import com.garvora.android.tool.soapdatareader.SoapDataReader;
import com.garvora.android.tool.soapdatareader.SoapEnvelopeBuilder;
import com.garvora.android.tool.soapdatareader.SoapTransportBuilder;
import com.garvora.galrifen.mvpvm.model.AmphurModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.legacy.LegacyBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A dropdown SOAP call of the legacy app, end to end against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacySoapServiceTest {
    private LegacyBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LegacyBackend.start(0);
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(HttpUtils.BASE_URL_PROPERTY);
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private SoapDataReader<AmphurModel> read(String method, String provinceId) {
        SoapEnvelopeBuilder envelope = new SoapEnvelopeBuilder().nameSpace(IApiList.NAME_SPACE).method(method)
                .action(IApiList.NAME_SPACE + method).dotnet(true).addProperty("ProvinceID", provinceId);
        SoapDataReader<AmphurModel> reader = (SoapDataReader<AmphurModel>) new SoapDataReader.Builder<AmphurModel>(RuntimeEnvironment.getApplication())
                .setSoapDataReaderAdapter(new GalrifenSoapReaderAdapter<>(method + "Result", new AmphurModel())
                        .setSoapEnvelopeBuilder(envelope)
                        .setTransportBuilder(new SoapTransportBuilder(IApiList.DROPDOWN_API)))
                .build();
        reader.readNow();
        return reader;
    }

    @Test
    public void amphurListHoldsTheAmphursOfTheProvinceSent() {
        SoapDataReader<AmphurModel> reader = read("GetAmphurJSON", "1");

        assertFalse(reader.getError(), reader.isError());
        List<String> names = new ArrayList<>();
        for (AmphurModel amphur : reader.getAllData()) names.add(amphur.mName);
        assertEquals(List.of("Phra Nakhon", "Khlong Toei"), names);
    }

    @Test
    public void anActionTheServiceLacksEndsAsAReadError() {
        SoapDataReader<AmphurModel> reader = read("GetNoSuchListJSON", "1");

        assertTrue(reader.isError());
        assertTrue(reader.getError(), reader.getError().contains("GetNoSuchListJSON"));
        assertTrue(reader.getAllData() == null || reader.getAllData().isEmpty());
    }
}
