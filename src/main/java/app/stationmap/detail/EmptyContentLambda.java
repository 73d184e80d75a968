/*
 * Composable body that draws PointPayComposables.LoadingIndicatorPreview unless Compose reports
 * that this group may be skipped.
 */
package app.stationmap.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.PointPayComposables;

import kotlin.Unit;

public final class EmptyContentLambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed carries Compose's change bits for this call; only its low two bits are tested
        // below.
        int changed = ((Number) obj2).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                // For example, changed = 6 gives 6 & 3 = 2, and with getSkipping() true the
                // preview is not redrawn.
                composerImpl.skipToGroupEnd();
            } else {
                PointPayComposables.LoadingIndicatorPreview(composer, 0);
            }
        } else {
            // Any other low-bit pattern, such as changed = 1 (1 & 3 = 1), draws without consulting
            // the composer.
            PointPayComposables.LoadingIndicatorPreview(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
