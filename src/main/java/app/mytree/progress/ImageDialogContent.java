/*
 * Draws one of two dialog images chosen by kind: 0 gives the first-time image and any other value
 * the challenge image, each sized through DpModifiers.size with 140 and given its own content
 * description. Both branches share the same skip test, leave the group untouched when skipping,
 * and return Unit either way. The two shared instances feed the holders in FirstTimeDialogLambdas
 * and ChallengeDialogLambdas.
 */
package app.mytree.progress;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import image.DecodeSource;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class ImageDialogContent implements Function2 {

    /**
     * Shared instances for kind 0 and kind 1, used by FirstTimeDialogLambdas and
     * ChallengeDialogLambdas.
     */
    public static final ImageDialogContent FIRST_TIME_IMAGE = new ImageDialogContent(0);
    public static final ImageDialogContent CHALLENGE_IMAGE = new ImageDialogContent(1);

    public final int kind;

    public ImageDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier imageModifier = app.compose.util.DpModifiers.size(ModifierCompanion.INSTANCE, 140);
                    DecodeSource.render(PainterResources_androidKt.painterResource(2131231264, composer, 0), "Image of My tree first time dialog.", imageModifier, null, null,
                            0.0F, null, composer, 432, 120);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0, including the 1 held by CHALLENGE_IMAGE, lands here and draws
            // the challenge image with the same skip test and size.
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier imageModifier = app.compose.util.DpModifiers.size(ModifierCompanion.INSTANCE, 140);
                    DecodeSource.render(PainterResources_androidKt.painterResource(2131231321, composer, 0), "Image of my tree challenge popup", imageModifier, null, null, 0.0F,
                            null, composer, 432, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
