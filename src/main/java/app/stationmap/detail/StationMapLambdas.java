/*
 * Holds two shared non-tracking ComposableLambda wrappers around StationMapButtonContent.PRIMARY
 * and SECONDARY, each created once at class load under its own fixed group key.
 */
package app.stationmap.detail;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StationMapLambdas {

    public static final ComposableLambda firstLambda;

    public static final ComposableLambda secondLambda;

    static {
        StationMapButtonContent lambda = StationMapButtonContent.PRIMARY;
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1028398727, false, lambda);
        StationMapButtonContent lambda2 = StationMapButtonContent.SECONDARY;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-1840906604, false, lambda2);
    }

}
