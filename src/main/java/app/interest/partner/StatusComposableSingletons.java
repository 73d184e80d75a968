/*
 * Wraps the StatusComposableLambda instances for ids 0, 1 and 2 in ComposableLambda objects once,
 * when the class loads, so each caller shares one wrapper per id. Each wrapper is made with a
 * fixed key and false as the tracked flag. STATE_THREE has no wrapper in this class.
 */
package app.interest.partner;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class StatusComposableSingletons {

    public static final ComposableLambda ZERO_STATE_CONTENT;
    public static final ComposableLambda ONE_STATE_CONTENT;
    public static final ComposableLambda TWO_STATE_CONTENT;

    static {
        app.interest.partner.StatusComposableLambda zero = app.interest.partner.StatusComposableLambda.STATE_ZERO;
        ZERO_STATE_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1493258077, false, zero);
        app.interest.partner.StatusComposableLambda one = app.interest.partner.StatusComposableLambda.STATE_ONE;
        ONE_STATE_CONTENT = ComposableLambdaKt.composableLambdaInstance(220534018, false, one);
        app.interest.partner.StatusComposableLambda two = app.interest.partner.StatusComposableLambda.STATE_TWO;
        TWO_STATE_CONTENT = ComposableLambdaKt.composableLambdaInstance(336852354, false, two);
    }
}
