// Stand-in for the Google Direction library (served from no Maven repository this build reaches): the legacy travel plan's directions over Retrofit, from the address in googledirection.base.url.
package com.akexorcist.googledirection;

import com.akexorcist.googledirection.model.Direction;

/** Stand-in for the Google Directions client library (not served): result callback. */
public interface DirectionCallback {
    void onDirectionSuccess(Direction direction, String rawBody);

    void onDirectionFailure(Throwable t);
}
