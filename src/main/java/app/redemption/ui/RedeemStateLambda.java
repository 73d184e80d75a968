/*
 * Composable body with two uses picked by constructor. Kind 0 passes a visibility condition, enter
 * and exit transitions and an AnimatedButtonContent to b_2.b; kind 1 renders
 * MyTreeScreens.PromoCardContent from a StationMapViewModel. Both skip when the low two bits of
 * flags are 2 and the composer may skip; otherwise they emit fresh content and return Unit.
 */
package app.redemption.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.animation.AnimationSpecFactory;
import app.compose.lambda.ComposableLambdaFactory;
import app.mytree.ui.MyTreeScreens;
import app.redemption3.RedemptionItemDetail;
import app.search.DetailUiState;
import app.search.StationMapViewModel;
import app.ui.components2.OnceFlag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistate.AddressSource;
import uistate.CategoryUiState;

public final class RedeemStateLambda implements Function2 {
    public final int kind;
    public final Function1 onClick;
    public final boolean showContent;
    public final boolean showDialog;
    /**
     * Holds an AddressSource for kind 0 and a StationMapViewModel for kind 1; invoke casts it by
     * kind, so the pairing set in the constructor must hold.
     */
    public final Object state;

    /**
     * Kind 0; showContent, showDialog and the callback are forwarded untouched to
     * AnimatedButtonContent.
     */
    public RedeemStateLambda(AddressSource addressSource, boolean showContent, boolean showDialog, Function1 function1) {
        this.kind = 0;
        this.state = addressSource;
        this.showContent = showContent;
        this.showDialog = showDialog;
        this.onClick = function1;
    }

    /**
     * Kind 1; the differing parameter types select this overload over the kind 0 one.
     */
    public RedeemStateLambda(Function1 function1, boolean showContent, boolean showDialog, StationMapViewModel stationMapViewModel) {
        this.kind = 1;
        this.onClick = function1;
        this.showContent = showContent;
        this.showDialog = showDialog;
        this.state = stationMapViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Modifier modifier;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    AddressSource addressSource = (AddressSource) this.state;
                    // The condition is true only for a CategoryUiState whose item is a
                    // RedemptionItemDetail with isRequiredRedeem set; any other source gives
                    // false, and an item of another type throws ClassCastException. A new
                    // AnimatedButtonContent is built on each pass and handed to rememberLambda.
                    androidx.compose.animation.b_2.b((addressSource instanceof CategoryUiState) && ((RedemptionItemDetail) ((CategoryUiState) addressSource).item).isRequiredRedeem, modifier, AnimationSpecFactory.enterTransition(null, 3), AnimationSpecFactory.exitTransition(null, 3), null, ComposableLambdaFactory.rememberLambda(576032164, new AnimatedButtonContent(addressSource, this.showContent, this.showDialog, this.onClick), composer), composer, 200112, 16);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    StationMapViewModel stationMapViewModel = (StationMapViewModel) this.state;
                    // The four state values are read here on each pass, while stations and
                    // queryFlow are passed as objects without being read.
                    DetailUiState detailUiState = (DetailUiState) stationMapViewModel.stationsState.getValue();
                    // The values are cast to DetailUiState, String, Boolean and OnceFlag; a null
                    // in loadingState would throw on booleanValue().
                    MyTreeScreens.PromoCardContent(this.onClick, this.showContent, this.showDialog, detailUiState, stationMapViewModel.stations, stationMapViewModel.queryFlow, (String) stationMapViewModel.keywordState.getValue(), ((Boolean) stationMapViewModel.loadingState.getValue()).booleanValue(), (OnceFlag) stationMapViewModel.resultState.getValue(), composer2, 134217728);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
