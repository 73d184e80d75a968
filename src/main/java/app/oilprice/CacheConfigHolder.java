/*
 * Holds one shared composable lambda, created once at class load around ListFetcher.INSTANCE, with
 * tracking off and a fixed group key.
 */
package app.oilprice;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CacheConfigHolder {

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-656725542, false, ListFetcher.INSTANCE);
}
