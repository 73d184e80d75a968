package app.home;

import R.T_2;
import R.k_2;
import androidx.compose.runtime.Composer;
import R.p_2;

import app.launch.TermsViewModel;
import app.coupon.ui.ActionFunctionRef;
import app.compose.util.RedemptionComposablesKt;
import app.consent2.ConsentEntity;

import Kg.a_2;

import kotlin.Unit;

public final class MainScreenContent implements Kg.e_2 {
    public final int variant;
    public final TermsViewModel viewModel;

    public MainScreenContent(TermsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 shows the redemption screen. Any other value shows the terms screen, which is
        // built from the view model's accepted result and its error.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                p_2 composerImpl;
                // skips when nothing changed and the composer can skip
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (p_2) composer).y()) {
                    composerImpl.O();
                } else {
                    RedemptionComposablesKt.redemptionScreen(this.viewModel, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                p_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (p_2) composer).y()) {
                    composerImpl.O();
                } else {
                    TermsViewModel viewModel = this.viewModel;
                    // Both values are read again every time this branch runs, so the screen
                    // reflects their latest state.
                    ConsentEntity consentEntity = (ConsentEntity) viewModel.acceptedResult.getValue();
                    Throwable error = (Throwable) viewModel.error.getValue();
                    p_2 impl = (p_2) composer;
                    impl.U(5004770);
                    boolean changed = impl.j(viewModel);
                    Object rememberedValue = impl.I();
                    T_2 empty = k_2.a;
                    // A new accept reference is built only when changed is true or the stored
                    // value is the empty marker. Otherwise the earlier instance is reused, so the
                    // action stays the same object across runs.
                    if (changed || rememberedValue == empty) {
                        ActionFunctionRef acceptRef = new ActionFunctionRef(0, viewModel, TermsViewModel.class, "accept", "accept()V", 0, 14);
                        impl.f0(acceptRef);
                        rememberedValue = acceptRef;
                    }
                    Rg.e_2 acceptFunction = (Rg.e_2) rememberedValue;
                    impl.q(false);
                    a_2 acceptAction = (a_2) acceptFunction;
                    impl.U(5004770);
                    boolean changed2 = impl.j(viewModel);
                    Object rememberedValue2 = impl.I();
                    if (changed2 || rememberedValue2 == empty) {
                        // The retry action follows the same reuse rule and is bound to
                        // getTermsAndConditions on this view model.
                        rememberedValue2 = new ActionFunctionRef(0, viewModel, TermsViewModel.class, "getTermsAndConditions", "getTermsAndConditions()V", 0,
                                15);
                        impl.f0(rememberedValue2);
                    }
                    Rg.e_2 retryFunction = (Rg.e_2) rememberedValue2;
                    impl.q(false);
                    // The accept action calls accept(), and the retry action calls
                    // getTermsAndConditions() again.
                    RedemptionComposablesKt.errorScaffold(consentEntity, error, acceptAction, false, (a_2) retryFunction, impl, 8, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
