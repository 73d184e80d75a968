/*
 * Singleton composable content that draws an icon from a fixed drawable resource, sized through
 * DpModifiers.size with 24 and given an empty content description, skipping the work when allowed.
 */
package app.tree.ui;


import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class TreeIconContent implements Function2 {

    /**
     * One instance is enough, since invoke reads nothing but its arguments.
     */
    public static final TreeIconContent INSTANCE = new TreeIconContent();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier iconModifier = app.compose.util.DpModifiers.size(androidx.compose.ui.Modifier.Companion, 24);
            app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231121, composer, 0), "", iconModifier, 0L, 8, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
