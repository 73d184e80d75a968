/*
 * Composable content invoked with a Composer and a changed-bits Number. Variant 0 shows the
 * redemption screen for the view model. Any other variant shows errorScaffold with the view
 * model's accepted consent and its current error, plus two remembered callbacks bound to accept
 * and to getTermsAndConditions. Both branches skip their work when the low two changed bits equal
 * 2 and the composer reports that it can skip.
 */
package app.home;

import androidx.compose.runtime.Composer;

import app.launch.TermsViewModel;
import app.coupon.ui.ActionFunctionRef;
import app.compose.util.RedemptionComposablesKt;
import app.consent2.ConsentEntity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MainScreenContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final TermsViewModel viewModel;

    public MainScreenContent(TermsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // skips when nothing changed and the composer can skip
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The two trailing zeros pass no changed bits and no default mask.
                    RedemptionComposablesKt.redemptionScreen(this.viewModel, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Same skip test as variant 0: a changed value of 6 gives 6 & 3 = 2, which skips
                // if getSkipping() is true, while 7 gives 3 and always composes.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TermsViewModel viewModel = this.viewModel;
                    ConsentEntity consentEntity = (ConsentEntity) viewModel.acceptedResult.getValue();
                    Throwable error = (Throwable) viewModel.error.getValue();
                    Composer impl = (Composer) composer;
                    // Each remember step is wrapped in a replace group, and the second step reuses
                    // the same key.
                    impl.startReplaceGroup(5004770);
                    boolean changed = impl.changedInstance(viewModel);
                    Object rememberedValue = impl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built only on first composition (slot empty) or when a
                    // different view model instance arrives; otherwise the stored reference is
                    // reused, so errorScaffold receives the same object across recompositions.
                    if (changed || rememberedValue == empty) {
                        ActionFunctionRef acceptRef = new ActionFunctionRef(0, viewModel, TermsViewModel.class, "accept", "accept()V", 0, 14);
                        impl.updateRememberedValue(acceptRef);
                        rememberedValue = acceptRef;
                    }
                    // The stored value is cast to Rg.e_2 and then to Function0, so
                    // ActionFunctionRef has to satisfy both types.
                    Rg.e_2 acceptFunction = (Rg.e_2) rememberedValue;
                    impl.endReplaceGroup();
                    Function0 acceptAction = (Function0) acceptFunction;
                    impl.startReplaceGroup(5004770);
                    boolean changed2 = impl.changedInstance(viewModel);
                    Object rememberedValue2 = impl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The second callback is bound to getTermsAndConditions and is passed as
                        // errorScaffold's last function argument.
                        rememberedValue2 = new ActionFunctionRef(0, viewModel, TermsViewModel.class, "getTermsAndConditions", "getTermsAndConditions()V", 0,
                                15);
                        impl.updateRememberedValue(rememberedValue2);
                    }
                    Rg.e_2 retryFunction = (Rg.e_2) rememberedValue2;
                    impl.endReplaceGroup();
                    RedemptionComposablesKt.errorScaffold(consentEntity, error, acceptAction, false, (Function0) retryFunction, impl, 8, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
