/*
 * Stores the arguments for MyTreeStatusContent so the status content can be composed again. invoke
 * calls that function with the stored values and the composer it receives. The changed flags it
 * passes are built by updateChangedFlags from the constant 1, not from the second argument.
 */
package app.status;

import app.mytree.ui.MyTreeScreens;

import uistate.AddressSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusScreenLambda implements Function2 {
    public final AddressSource $uiState;
    public final boolean isLoading;
    public final boolean isError;
    public final boolean $showEmpty;
    public final boolean $showAlert;
    public final boolean isEnabled;
    public final String $title;
    public final Function1 $onAction;

    public StatusScreenLambda(AddressSource addressSource, boolean isLoading, boolean isError, boolean showEmpty, boolean showAlert, boolean isEnabled, String title, Function1 onAction, int changed) {
        this.$uiState = addressSource;
        this.isLoading = isLoading;
        this.isError = isError;
        this.$showEmpty = showEmpty;
        this.$showAlert = showAlert;
        this.isEnabled = isEnabled;
        this.$title = title;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The argument order must match MyTreeStatusContent: uiState, then the five flags in
        // constructor order, then title, then the action callback.
        MyTreeScreens.MyTreeStatusContent(this.$uiState, this.isLoading, this.isError, this.$showEmpty, this.$showAlert, this.isEnabled, this.$title, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
