/*
 * Creates one composable lambda at class load that wraps ListFetcher.favoriteContent under a fixed
 * key, with tracking off.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FavoriteComposableStyle {

    public static final ComposableLambda style;

    static {
        final ListFetcher content = ListFetcher.favoriteContent;
        style = ComposableLambdaKt.composableLambdaInstance(-1209722508, false, content);
    }
}
