package app.ui.nointernet;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.l0_2;

import e0.m_2;

import kotlin.Unit;

/**
 * A single stateless instance is shared. Each call either skips or composes the close icon of the
 * No Internet layout.
 */
public final class NoInternetLayoutContent implements Function2 {
    public static final NoInternetLayoutContent instance = new NoInternetLayoutContent();

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer cmp = (Composer) composer;
        Composer cmpImpl;
        // Skip when nothing changed, otherwise draw the close icon.
        if ((((Number) flags).intValue() & 3) == 2 && (cmpImpl = (Composer) cmp).getSkipping()) {
            cmpImpl.skipToGroupEnd();
        } else {
            Modifier iconModifier = app.compose.util.DpModifiers.size(m_2.b, 24);
            l0_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231126, cmp, 0), "Close icon of No Internet layout", iconModifier, 0L, cmp, 432, 8);
        }
        return Unit.INSTANCE;
    }
}
