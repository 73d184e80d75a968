/*
 * Supplies the composable body for an address actions area whose bottom bar content is animated
 * between two states. On a pass that is not skipped, it sizes the area to full width at height 140
 * when expanded or 80 otherwise. It picks a Boolean target from whether the form state is a
 * CategoryUiState. It hands both to the animation call along with a remembered transition spec and
 * a BottomBarContent lambda holding the expanded flag, action callback, enabled flag and click
 * callback.
 */
package address2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.lambdas.UnitCallback;

import uistate.AddressSource;
import uistate.CategoryUiState;

import kotlin.Unit;

public final class AddressActionsContent implements kotlin.jvm.functions.Function2 {
    public final boolean isExpanded;

    public final AddressSource formState;

    public final kotlin.jvm.functions.Function1 onAction;

    public final boolean isEnabled;

    public final kotlin.jvm.functions.Function0 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer)obj;
        Composer skipComposer;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number)obj2).intValue() & 3) == 2 && (skipComposer = (Composer)composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            final Modifier modifierD = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            final boolean isExpanded = this.isExpanded;
            final Modifier heightModifier = app.compose.util.DpModifiers.height(modifierD, isExpanded ? 140 : 80);
            // The animation switches only when formState moves into or out of CategoryUiState; a
            // change between two other source types keeps the same target.
            final Boolean targetState = this.formState instanceof CategoryUiState;
            final Composer composerImpl = (Composer)composer;
            // The replace group with this fixed key brackets the remembered lookup, so the
            // UnitCallback is built on the first composition and the same instance is reused on
            // later ones.
            composerImpl.startReplaceGroup(1849434622);
            Object unitCallbackVar = composerImpl.rememberedValue();
            // Remembered transition spec
            if (unitCallbackVar == Composer.Companion.getEmpty()) {
                unitCallbackVar = new UnitCallback(4);
                composerImpl.updateRememberedValue(unitCallbackVar);
            }
            final kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1)unitCallbackVar;
            composerImpl.endReplaceGroup();
            final String str = "Animated content between each api state for bottom bar";
            androidx.compose.animation.a_2.a(targetState, heightModifier, transitionSpec, null, str, null,
                    ComposableLambdaKt.rememberComposableLambda(1234762657, true, new BottomBarContent(isExpanded, onAction, isEnabled, onClick), composerImpl, 54), composerImpl, 1597824, 40);
        }
        return Unit.INSTANCE;
    }

    public AddressActionsContent(boolean isExpanded, AddressSource formState, kotlin.jvm.functions.Function1 onAction, boolean isEnabled, kotlin.jvm.functions.Function0 onClick) {
        this.isExpanded = isExpanded;
        this.formState = formState;
        this.onAction = onAction;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }
}
