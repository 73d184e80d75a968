// Stand-in for the Google Direction library (com.akexorcist.googledirection, not on Maven Central):
// asks the Directions web API over Retrofit and reads its JSON; the legacy.api.base setting
// sends the call to that address instead of the maps host.
package com.akexorcist.googledirection.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DirectionConnection {
    private static final DirectionConnection INSTANCE = new DirectionConnection();

    public static DirectionConnection getInstance() {
        return INSTANCE;
    }

    public DirectionService createService() {
        String base = System.getProperty("legacy.api.base");
        return new Retrofit.Builder()
                .baseUrl(base == null || base.isEmpty() ? "https://maps.googleapis.com/" : base.replaceAll("/*$", "/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DirectionService.class);
    }
}
