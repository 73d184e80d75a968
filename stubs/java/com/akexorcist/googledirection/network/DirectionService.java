// Stand-in for the Google Direction library (com.akexorcist.googledirection, not on Maven Central):
// asks the Directions web API over Retrofit and reads its JSON; the legacy.api.base setting
// sends the call to that address instead of the maps host.
package com.akexorcist.googledirection.network;

import com.akexorcist.googledirection.model.Direction;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DirectionService {
    @GET("maps/api/directions/json")
    Call<Direction> getDirection(@Query("origin") String origin, @Query("destination") String destination,
                                 @Query("waypoints") String waypoints, @Query("mode") String transportMode,
                                 @Query("departure_time") String departureTime, @Query("language") String language,
                                 @Query("units") String units, @Query("avoid") String avoid,
                                 @Query("transit_mode") String transitMode, @Query("alternatives") boolean alternatives,
                                 @Query("key") String apiKey);
}
