package app.stationmap.filter;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field wraps one FilterLambda body, once, at class load. Each wrapper gets its own fixed
 * integer key, and the keys are all distinct.
 */
public abstract class ComposableSingletons {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    public static final ComposableLambda fourth;

    public static final ComposableLambda fifth;

    public static final ComposableLambda sixth;

    public static final ComposableLambda seventh;

    static {
        ComposableLambda composableLambda = new ComposableLambda(-1837871696, FilterLambda.first, false);
        first = composableLambda;

        ComposableLambda composableLambda2 = new ComposableLambda(-1796499545, FilterLambda.second, false);
        second = composableLambda2;

        ComposableLambda composableLambda3 = new ComposableLambda(660985448, FilterLambda.third, false);
        third = composableLambda3;

        ComposableLambda composableLambda4 = new ComposableLambda(172024533, FilterLambda.fourth, false);
        fourth = composableLambda4;

        ComposableLambda composableLambda5 = new ComposableLambda(792027223, FilterLambda.fifth, false);
        fifth = composableLambda5;

        ComposableLambda composableLambda6 = new ComposableLambda(-1176496855, FilterLambda.sixth, false);
        sixth = composableLambda6;

        ComposableLambda composableLambda7 = new ComposableLambda(1280988138, FilterLambda.seventh, false);
        seventh = composableLambda7;
    }
}
