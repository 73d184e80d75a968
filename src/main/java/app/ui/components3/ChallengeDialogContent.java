/*
 * One Function2 class serves as five composable bodies, and the kind field picks the body. Each
 * call gets the Composer as p0 and an int of change flags as p1. Kind 0 returns an
 * ExternalUrlNavigate built from the composer. Kinds 1 to 3 draw a 140-size image with a content
 * description. Any other kind shows the empty interest state. The constants fix kinds 0 to 4, and
 * the lambda holder classes in this package wrap them.
 */
package app.ui.components3;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.lambdas.ExternalUrlNavigate;

import app.ui.screens2.InterestComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import image.DecodeSource;

import modifier.FillMaxSize;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ChallengeDialogContent implements Function2 {
    public static final ChallengeDialogContent IMAGE_ERROR = new ChallengeDialogContent(0);
    public static final ChallengeDialogContent IMAGE_SUCCESS = new ChallengeDialogContent(1);
    public static final ChallengeDialogContent IMAGE_QUOTA = new ChallengeDialogContent(2);
    public static final ChallengeDialogContent IMAGE_DEFAULT = new ChallengeDialogContent(3);
    public static final ChallengeDialogContent IMAGE_EXTRA = new ChallengeDialogContent(4);
    /**
     * Picks the branch in invoke. Values 0 to 3 have their own case, and anything else, including
     * 4, takes the default branch.
     */
    public final int kind;

    public ChallengeDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        FillMaxSize companion = FillMaxSize.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                ComposerImpl this_$iv = (ComposerImpl) $composer;
                this_$iv.U(-1177595054);
                androidx.compose.material3.j defaults = androidx.compose.material3.j.a;
                ExternalUrlNavigate baseColors = androidx.compose.material3.j.b(this_$iv);
                // This is the only kind that returns an object rather than Unit. It wraps the
                // value obtained for this composer together with 32.
                ExternalUrlNavigate updateColors = new ExternalUrlNavigate(baseColors, 32);
                this_$iv.q(false);
                return updateColors;
            case 1:
                Composer $composer2 = (Composer) p0;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) p1).intValue() & 3) == 2) {
                    ComposerImpl this_$iv2 = (ComposerImpl) $composer2;
                    if (this_$iv2.getSkipping()) {
                        this_$iv2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The three image kinds share this 140 size and the draw arguments below. Only the
                // drawable id and the content description differ between them.
                Modifier modifier$iv = app.compose.util.DpModifiers.size(companion, 140);
                DecodeSource.draw(PainterResources_androidKt.painterResource(2131231296, $composer2, 0), "Image of challenge redeem error dialog", modifier$iv, null, null, 0.0f, null, $composer2, 432, 120);
                return unit;
            case 2:
                Composer $composer3 = (Composer) p0;
                // For example, flags 2 give 2 & 3 = 2, so a composer that is skipping jumps to the
                // group end and nothing is drawn. Flags 3 give 3, so the image is always drawn.
                if ((((Number) p1).intValue() & 3) == 2) {
                    ComposerImpl this_$iv3 = (ComposerImpl) $composer3;
                    if (this_$iv3.getSkipping()) {
                        this_$iv3.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier$iv2 = app.compose.util.DpModifiers.size(companion, 140);
                DecodeSource.draw(PainterResources_androidKt.painterResource(2131231284, $composer3, 0), "Image of reward success popup", modifier$iv2, null, null, 0.0f, null, $composer3, 432, 120);
                return unit;
            case 3:
                Composer $composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    ComposerImpl this_$iv4 = (ComposerImpl) $composer4;
                    if (this_$iv4.getSkipping()) {
                        this_$iv4.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier$iv3 = app.compose.util.DpModifiers.size(companion, 140);
                DecodeSource.draw(PainterResources_androidKt.painterResource(2131231302, $composer4, 0), "Image of challenge reward quota exceeded dialog", modifier$iv3, null, null, 0.0f, null, $composer4, 432, 120);
                return unit;
            // Kind 4 and any value outside 0 to 3 land here. No image is drawn, and
            // EmptyInterestState is called with null as its first argument.
            default:
                Composer $composer5 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    ComposerImpl this_$iv5 = (ComposerImpl) $composer5;
                    if (this_$iv5.getSkipping()) {
                        this_$iv5.skipToGroupEnd();
                        return unit;
                    }
                }
                InterestComposables.EmptyInterestState(null, $composer5, 0);
                return unit;
        }
    }
}
