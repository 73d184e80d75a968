// Stand-in for the Google Direction library (served from no Maven repository this build reaches): the legacy travel plan's directions over Retrofit, from the address in googledirection.base.url.
package com.akexorcist.googledirection.network;

import android.os.Handler;
import android.os.Looper;

import com.akexorcist.googledirection.model.Direction;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Stand-in for the Google Directions client library (not served): a Retrofit service for the
 * Directions endpoint. The base URL comes from the system property "googledirection.base.url"; answers come on the
 * main thread, as Retrofit gives them on Android.
 */
public class DirectionConnection {

    public interface DirectionService {
        @GET("directions/json")
        Call<Direction> getDirection(@Query("origin") String origin,
                                     @Query("destination") String destination,
                                     @Query("waypoints") String waypoints,
                                     @Query("mode") String transportMode,
                                     @Query("departure_time") String departureTime,
                                     @Query("language") String language,
                                     @Query("units") String units,
                                     @Query("avoid") String avoid,
                                     @Query("transit_mode") String transitMode,
                                     @Query("alternatives") boolean alternatives,
                                     @Query("key") String apiKey);
    }

    private static DirectionConnection sInstance;
    private DirectionService mService;

    public static synchronized DirectionConnection getInstance() {
        if (sInstance == null) {
            sInstance = new DirectionConnection();
        }
        return sInstance;
    }

    public DirectionService createService() {
        if (mService == null) {
            mService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("googledirection.base.url", "http://127.0.0.1/maps/api/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post) // as Retrofit on Android: answers on the main thread
                    .build()
                    .create(DirectionService.class);
        }
        return mService;
    }
}
