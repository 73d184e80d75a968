/*
 * Holds three shared composable lambdas, each under its own fixed key, that wrap the BODY, HEADER
 * and FOOTER bodies of SheetContent so each is built once, when the class loads.
 */
package app.privacy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrivacyDialogLambdas {
   public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(1409154244, false, SheetContent.BODY);
   public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-689589758, false, SheetContent.HEADER);
   public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(344726043, false, SheetContent.FOOTER);
}
