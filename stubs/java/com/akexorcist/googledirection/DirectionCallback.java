package com.akexorcist.googledirection;

import com.akexorcist.googledirection.model.Direction;

/** Stand-in for the Google Directions client library (not served): result callback. */
public interface DirectionCallback {
    void onDirectionSuccess(Direction direction, String rawBody);

    void onDirectionFailure(Throwable t);
}
