/*
 * Two shared Compose lambda bodies selected by kind. imageContent (kind 0) draws a drawable
 * resource inside a fill-max-size modifier sized to 140, unless recomposition can be skipped.
 * colorsContent (kind 1, and any other kind) opens a replaceable group, wraps a value read from
 * the composer in an ExternalUrlNavigate with 32, closes the group and returns that wrapper rather
 * than Unit.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.lambdas.ExternalUrlNavigate;

import uimodifier.FillMaxSize;

import androidx.compose.ui.Modifier;

import imaging.DecodeSource;

import kotlin.Unit;

public final class HomeComposables implements Function2 {
    public static final HomeComposables colorsContent;
    public static final HomeComposables imageContent;
    public final int kind;

    static {
        // Both instances are created once, so callers share them instead of allocating new
        // lambdas.
        HomeComposables composable = new HomeComposables(1);
        colorsContent = composable;
        HomeComposables composable_0 = new HomeComposables(0);
        imageContent = composable_0;
    }

    public HomeComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // When the low two bits of p2 equal 2 and the composer is skipping, nothing has
                // changed, so the group is skipped instead of redrawn.
                if ((((Number) p2).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Modifier default_0 = app.compose.util.DpModifiers.size(FillMaxSize.INSTANCE, 140);
                    DecodeSource.Image(PainterResources_androidKt.painterResource(2131231309, composer, 0), null, default_0, null, null, 0.0F, null, composer, 432, 120);
                }
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here must be closed before returning, otherwise the composer's group
        // stack is left unbalanced.
        composerImpl.startReplaceableGroup(-675774074);
        androidx.compose.material3.j defaults = androidx.compose.material3.j.a;
        ExternalUrlNavigate value = androidx.compose.material3.j.b(composerImpl);
        ExternalUrlNavigate provides = new ExternalUrlNavigate(value, 32);
        composerImpl.endGroup(false);
        // This branch returns a value, so callers of colorsContent read the result instead of
        // ignoring it.
        return provides;
    }
}
