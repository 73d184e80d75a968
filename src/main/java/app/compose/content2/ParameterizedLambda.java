/*
 * Recomposition body that redraws one of six composables with a single stored subject, chosen by
 * kind. The runtime type of the subject must fit its kind: RedemptionItemDetail, HomeViewModel,
 * String, TermsViewModel, PaddingValues or Function2. Kinds 0, 1, 2 and 5 merge the captured flags
 * into the flag argument. Kinds 3 and 4 pass a fixed 1 and hand changed over as a separate
 * trailing argument.
 */
package app.compose.content2;

import app.lambdas.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.w0_2;
import app.callbacks.HomeViewModel;
import app.challenge.ui2.ChallengeUiKt;
import app.compose.util.RedemptionComposablesKt;
import app.launch.TermsViewModel;
import app.redemption3.RedemptionItemDetail;
import app.ui.components.UiComponents;
import app.ui.screens2.ComposeParcelUtils;
import app.ui.util2.UiUtils;
import kotlin.Unit;

public final class ParameterizedLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final int changed;

    /**
     * Function2 form: kind is fixed at 5, which has no case and reaches the default branch,
     * drawing ComposeParcelUtils.ContentBox.
     */
    public ParameterizedLambda(Function2 function2, int i) {
        this.kind = 5;
        this.subject = function2;
        this.changed = i;
    }

    /**
     * Three-argument form: the second argument becomes changed and the third the kind.
     */
    public ParameterizedLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        changed = i;
    }

    /**
     * Four-argument form: the third argument becomes changed and the fourth the kind.
     */
    public ParameterizedLambda(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.subject = obj;
        changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on: changed 0 gives updateChangedFlags(1), and changed 2 gives
                // updateChangedFlags(3).
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
                w0_2.g((RedemptionItemDetail) subject, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
                UiComponents.HomePopupContent((HomeViewModel) subject, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
                // The subject must be a String here; any other type fails the cast when this
                // branch runs.
                UiUtils.ShowViewModelScreen((String) subject, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Flags are just 1 here; changed reaches redemptionScreen as its own fourth
                // argument rather than being merged in.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RedemptionComposablesKt.redemptionScreen((TermsViewModel) subject, composer, changedFlags, this.changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same split as kind 3: fixed flags 1, with changed passed separately to
                // showPaddedCard.
                ChallengeUiKt.showPaddedCard((PaddingValues) subject, composer, changedFlags, this.changed);
                return Unit.INSTANCE;
            }
            // Kind 5 and any other unmatched kind end here and cast subject to Function2.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | changed);
                ComposeParcelUtils.ContentBox((Function2) subject, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
