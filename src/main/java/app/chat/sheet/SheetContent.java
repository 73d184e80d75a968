/*
 * Packs three composable bodies into one Function2 class, selected by kind and exposed as the
 * shared sheetScaffold, closeButton and spacer instances. Kind 0 returns an ExternalUrlNavigate
 * built from j.b and 32 rather than Unit, kind 1 draws the close icon through DpModifiers.size 24,
 * and every other kind adds a spacer of height 4.
 */
package app.chat.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.material3.j;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.lambdas.ColumnContentFactory;
import app.lambdas.ExternalUrlNavigate;

import ui.ModifierCompanion;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


public final class SheetContent implements Function2 {
    public static final SheetContent sheetScaffold = new SheetContent(0);
    public static final SheetContent closeButton = new SheetContent(1);
    public static final SheetContent spacer = new SheetContent(2);
    public final int kind;

    public SheetContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer Column = (Composer) p0;
                ((Number) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) Column;
                // The value is produced between the U(-1888207658) and q(false) calls; p1 is read
                // but does not change the outcome.
                composerImpl.U(-1888207658);
                j sheetDefaults = j.a;
                ExternalUrlNavigate insets = new ExternalUrlNavigate(j.b(composerImpl), 32);
                composerImpl.q(false);
                return insets;
            case 1:
                Composer composer = (Composer) p0;
                // When the low two bits of p1 equal 2 and y() returns true, O() is called and
                // nothing is drawn; any other case draws the icon.
                if ((((Number) p1).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.y()) {
                        composerImpl2.O();
                        return unit;
                    }
                }
                app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231126, composer, 0), "Close icon button of bottom sheet for open chat", app.compose.util.DpModifiers.size(modifier, 24), 0L, 8, composer, 0);
                return unit;
            default:
                Composer Column2 = (Composer) p0;
                // Same test as kind 1: the spacer is added unless both conditions hold, in which
                // case only O() is called.
                if ((((Number) p1).intValue() & 3) != 2 || !((ComposerImpl) Column2).y()) {
                    ColumnContentFactory.spacer(Column2, app.compose.util.DpModifiers.height(modifier, 4));
                } else {
                    ((ComposerImpl) Column2).O();
                }
                return unit;
        }
    }
}
