/*
 * Creates two app-wide ComposableLambda singletons when the class loads, wrapping ContentFunction
 * and AreaInfoItemRenderer with fixed integer keys and tracking turned off; titleLambda is the one
 * that wraps the item renderer.
 */
package app.manage.area;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BottomSheetComposables {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda titleLambda;

    static {
        ContentFunction contentFunction = ContentFunction.INSTANCE;
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1838463868, false, contentFunction);
        AreaInfoItemRenderer areaInfoItemRenderer = AreaInfoItemRenderer.instance;
        titleLambda = ComposableLambdaKt.composableLambdaInstance(667289045, false, areaInfoItemRenderer);
    }
}
