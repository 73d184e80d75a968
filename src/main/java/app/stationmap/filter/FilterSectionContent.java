/*
 * Composes one selectable button for an AddressInfoCallback. It builds the modifier, padding,
 * border and colors, remembers a click handler, and hands all of them plus a content lambda to
 * a1_2.b. The shadow applies only when visible is true, and the border only when the callback is
 * selected. The text color follows the given State, so a change to it recomposes this body.
 */
package app.stationmap.filter;

import app.address.AddressUiKt;

import androidx.compose.material3.a1_2;

import border.BorderStroke;
import app.ui.screen.SwitchCallback;
import com.galrifen.android.core.constant.SupportedLanguage;
import com.google.android.gms.internal.measurement.A1_2;
import composable.ComposableLambdaFactory;
import content.ScreenComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import kotlin.Unit;
import app.compose.util.ComposeUtils;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.Composer;
import R.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import shape.DpPaddings;
import shape.Paddings;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import util.AddressKeyboardFactory;

public final class FilterSectionContent implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final long strokeWidth;
    public final Function1 onClick;
    public final AddressInfoCallback callback;
    public final State state;
    public final SupportedLanguage language;

    public FilterSectionContent(Modifier modifier, boolean visible, long strokeWidth, Function1 onClick, AddressInfoCallback callback, State state, SupportedLanguage language) {
        this.modifier = modifier;
        this.visible = visible;
        this.strokeWidth = strokeWidth;
        this.onClick = onClick;
        this.callback = callback;
        this.state = state;
        this.language = language;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;

        Unit unit = Unit.INSTANCE;
        int changed = ((Number) obj2).intValue();
        // Keeps the previous button when the low two bits of the mask equal 2 and the composer is
        // skipping.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
            return unit;
        }

        Modifier shadowModifier = AddressUiKt.shadow(EmptyModifier.INSTANCE, ColorResources_androidKt.colorResource(2131100471, composer, 0), 2, 20, -2, -4, 0.0f, 0.0f, 96);
        // thenIf receives this.visible and the shadow modifier. The shadow modifier is built on
        // every pass, even when visible is false.
        Modifier buttonModifier = ComposeUtils.thenIf(this.modifier, this.visible, shadowModifier, null, composer, 4);
        Paddings paddings = DpPaddings.create(16);
        BorderStroke stroke = A1_2.d(this.strokeWidth, 1);

        AddressInfoCallback addressInfoCallback = this.callback;
        // Example: selected false gives a null border, so the button gets no stroke. Selected true
        // uses the stroke built above.
        BorderStroke borderStroke = !addressInfoCallback.selected ? null : stroke;

        // Reading the State during composition subscribes this body, so a new color value triggers
        // recomposition.
        long textColor = ((ColorValue) this.state.getValue()).value;
        androidx.compose.material3.u_2 colors = a1_2.o(textColor, composer, 0);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceGroup(-1633490746);
        Function1 clickFunc = this.onClick;
        // Both change checks run before rememberedValue, keeping slot reads in a fixed order. The
        // handler is rebuilt when onClick or the callback changed, or on first composition.
        boolean clickChanged = composerImpl2.changed(clickFunc);
        boolean callbackChanged = composerImpl2.changed(addressInfoCallback);
        Object remembered = composerImpl2.rememberedValue();

        if (clickChanged || callbackChanged || remembered == ComposerCompanion.EMPTY) {
            remembered = new SwitchCallback(9, clickFunc, addressInfoCallback);
            composerImpl2.updateRememberedValue(remembered);
        }

        // The click handler is wrapped before use. The content lambda is remembered under its own
        // key and captures the callback and language for the button's inner content.
        a1_2.b(AddressKeyboardFactory.wrapClick(composerImpl2, false, (Function0) remembered),
                buttonModifier, false, paddings, colors, null, borderStroke,
                ComposableLambdaFactory.rememberLambda(639808011, new ScreenComposables(2, addressInfoCallback, this.language), composerImpl2),
                composerImpl2, 100663304, 164);

        return unit;
    }
}
