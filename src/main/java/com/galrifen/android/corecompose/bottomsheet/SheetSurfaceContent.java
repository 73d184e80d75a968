/*
 * Composable lambda that draws content inside a material3 Surface using the stored container and
 * content colors. invoke skips when its changed bits read 2 and the composer is skipping.
 * Otherwise it wraps content in a SwitchableContent with the constant 2, turns that into a keyed
 * ComposableLambda, and calls Surface with it.
 */
package com.galrifen.android.corecompose.bottomsheet;

import androidx.compose.material3.SurfaceKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;

import app.ui.web.SwitchableContent;

import kotlin.Unit;

public final class SheetSurfaceContent implements Function2 {

    public SheetSurfaceContent(long containerColorVal, long contentColorVal, ComposableLambda contentVal) {
        containerColor = containerColorVal;
        contentColor = contentColorVal;
        content = contentVal;
    }

    public final long containerColor;
    public final long contentColor;
    public final ComposableLambda content;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ComposerImpl composerImpl;
        int $changed = ((Number) changedObject).intValue();

        // Bits 0-1 equal to 2 mean no forced recomposition and nothing reported changed.
        boolean skipping = ($changed & 3) == 2;

        if (skipping && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposableLambda animatedContent = ComposableLambdaFactory.composableLambda(
                    -1463651941,
                    new SwitchableContent(content, 2),
                    composer);
            // The default mask 115 is binary 1110011, so arguments 0, 1, 4, 5 and 6 (modifier,
            // shape, both elevations and border) take Surface's own defaults. 12582912 sets bits
            // 22 and 23, which marks the content lambda's slot as static.
            SurfaceKt.Surface(
                    null,
                    null,
                    containerColor,
                    contentColor,
                    0.0f,
                    0.0f,
                    null,
                    animatedContent,
                    composer,
                    12582912,
                    115);
        }
        return Unit.INSTANCE;
    }
}
