/*
 * Holds every argument of one AddressStrings.RedemptionDialog call, including its three click
 * callbacks and its Compose changed and defaults masks, and replays that call each time it is
 * invoked with a Composer. The incoming changed value is only type-checked. The stored masks
 * decide what the dialog receives, and the result is always Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.compose.util.AddressStrings;

public final class RedemptionDialogInvoker implements kotlin.jvm.functions.Function2 {
    public final int imageRes;
    public final String title;
    public final String message;
    public final String point;
    public final boolean isSecondaryButtonVisible;
    public final String buttonText;
    public final String secondaryButtonText;
    public final kotlin.jvm.functions.Function0 onPrimaryButtonClick;
    public final kotlin.jvm.functions.Function0 onSecondaryButtonClick;
    public final kotlin.jvm.functions.Function0 onDismissRequest;
    /**
     * Changed-flags mask captured at construction. invoke passes it on with its lowest bit set.
     */
    public final int changed;
    /**
     * Passed to RedemptionDialog unchanged as its last argument.
     */
    public final int defaults;

    public RedemptionDialogInvoker(int imageRes, String title, String message, String point, boolean isSecondaryButtonVisible, String buttonText, String secondaryButtonText, kotlin.jvm.functions.Function0 onPrimaryButtonClick, kotlin.jvm.functions.Function0 onSecondaryButtonClick, kotlin.jvm.functions.Function0 onDismissRequest, int changed, int defaults) {
        this.imageRes = imageRes;
        this.title = title;
        this.message = message;
        this.point = point;
        this.isSecondaryButtonVisible = isSecondaryButtonVisible;
        this.buttonText = buttonText;
        this.secondaryButtonText = secondaryButtonText;
        this.onPrimaryButtonClick = onPrimaryButtonClick;
        this.onSecondaryButtonClick = onSecondaryButtonClick;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // ORing in 1 sets bit 0 before updateChangedFlags adjusts the mask. A stored changed of 0
        // or 1 both go in as 1, and 4 goes in as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.jvm.functions.Function0 onDismissRequest = this.onDismissRequest;
        int defaults = this.defaults;
        AddressStrings.RedemptionDialog(this.imageRes, this.title, this.message, this.point, this.isSecondaryButtonVisible, this.buttonText, this.secondaryButtonText, this.onPrimaryButtonClick, this.onSecondaryButtonClick, onDismissRequest, composer, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
