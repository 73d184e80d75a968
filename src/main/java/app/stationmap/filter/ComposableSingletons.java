/*
 * Wraps seven FilterLambda members, first through seventh, in composable lambdas. They are created
 * once when the class initializes, so each field is a shared singleton rather than a new lambda
 * per composition.
 */
package app.stationmap.filter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {

    public static final ComposableLambda first;

    public static final ComposableLambda second;

    public static final ComposableLambda third;

    public static final ComposableLambda fourth;

    public static final ComposableLambda fifth;

    public static final ComposableLambda sixth;

    public static final ComposableLambda seventh;

    static {
        // Each wrapper gets its own fixed integer key and false for the tracked argument. The
        // runtime uses the key as that lambda's group key, and the seven keys here all differ from
        // one another.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1837871696, false, FilterLambda.first);
        first = composableLambda;

        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1796499545, false, FilterLambda.second);
        second = composableLambda2;

        ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(660985448, false, FilterLambda.third);
        third = composableLambda3;

        ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(172024533, false, FilterLambda.fourth);
        fourth = composableLambda4;

        ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(792027223, false, FilterLambda.fifth);
        fifth = composableLambda5;

        ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-1176496855, false, FilterLambda.sixth);
        sixth = composableLambda6;

        ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(1280988138, false, FilterLambda.seventh);
        seventh = composableLambda7;
    }
}
