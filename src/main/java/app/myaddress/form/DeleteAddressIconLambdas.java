/*
 * Wraps the two shared DeleteAddressIcon instances in ComposableLambda objects once, when the
 * class is initialised. Each gets its own fixed integer key and tracking set to false.
 */
package app.myaddress.form;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DeleteAddressIconLambdas {
    public static final ComposableLambda firstIconLambda;
    public static final ComposableLambda secondIconLambda;

    static {
        // firstIconLambda wraps SECOND_ICON (index 1), and secondIconLambda below wraps FIRST_ICON
        // (index 0).
        DeleteAddressIcon deleteAddressIcon = DeleteAddressIcon.SECOND_ICON;
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(667799494, false, deleteAddressIcon);
        firstIconLambda = composableLambda;
        deleteAddressIcon = DeleteAddressIcon.FIRST_ICON;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-558378303, false, deleteAddressIcon);
        secondIconLambda = composableLambda;
    }
}
