package address2;

import app.lambdas.UnitCallback;

import uistate.AddressSource;
import uistate.CategoryUiState;

import kotlin.Unit;

public final class AddressActionsContent implements Kg.e_2 {
    public final boolean isExpanded;

    public final AddressSource formState;

    public final Kg.c_2 onAction;

    public final boolean isEnabled;

    public final Kg.a_2 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries change bits. When its low two bits equal 2, the composer may
        // skip this whole body.
        final R.l_2 composer = (R.l_2)obj;
        R.p_2 skipComposer;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number)obj2).intValue() & 3) == 2 && (skipComposer = (R.p_2)composer).y()) {
            skipComposer.O();
        } else {
            final e0.p_2 modifierD = androidx.compose.foundation.layout.c_2.d(e0.m_2.b, 1.0F);
            final boolean isExpanded = this.isExpanded;
            // The bar is 140 tall when expanded and 80 otherwise, at full width.
            final e0.p_2 heightModifier = androidx.compose.foundation.layout.c_2.e(modifierD, isExpanded ? 140 : 80);
            // The animation switches content only when this flips, that is, when formState becomes
            // or stops being a CategoryUiState.
            final Boolean targetState = this.formState instanceof CategoryUiState;
            final R.p_2 composerImpl = (R.p_2)composer;
            // This group start must stay paired with q(false) below, or the composer's group
            // structure breaks.
            composerImpl.U(1849434622);
            Object unitCallbackVar = composerImpl.I();
            // Remembered transition spec
            if (unitCallbackVar == R.k_2.a) {
                // Created only on first composition and stored, so later recompositions reuse the
                // same transition spec.
                unitCallbackVar = new UnitCallback(4);
                composerImpl.f0(unitCallbackVar);
            }
            final Kg.c_2 transitionSpec = (Kg.c_2)unitCallbackVar;
            composerImpl.q(false);
            // Label passed to the animated content call.
            final String str = "Animated content between each api state for bottom bar";
            androidx.compose.animation.a_2.a(targetState, heightModifier, transitionSpec, null, str, null,
                    Z.k_2.d(1234762657, new BottomBarContent(isExpanded, onAction, isEnabled, onClick), composerImpl), composerImpl, 1597824, 40);
        }
        return Unit.INSTANCE;
    }

    public AddressActionsContent(boolean isExpanded, AddressSource formState, Kg.c_2 onAction, boolean isEnabled, Kg.a_2 onClick) {
        this.isExpanded = isExpanded;
        this.formState = formState;
        this.onAction = onAction;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }
}
