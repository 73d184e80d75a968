package app.stationmap.detail;

import Z.f_2;

public abstract class StationMapLambdas {

    public static final f_2 firstLambda;

    public static final f_2 secondLambda;

    static {
        // Each button content constant is wrapped once, under its own fixed integer key.
        StationMapButtonContent lambda = StationMapButtonContent.PRIMARY;
        firstLambda = new f_2(1028398727, lambda, false);
        StationMapButtonContent lambda2 = StationMapButtonContent.SECONDARY;
        secondLambda = new f_2(-1840906604, lambda2, false);
    }

}
