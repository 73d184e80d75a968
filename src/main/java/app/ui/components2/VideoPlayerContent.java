/*
 * One class for three small composable bodies sized by the same float, chosen by kind. Kind 0
 * emits an empty Box with a height modifier; kind 1 shows VideoPlayerKt.HowToDetailLoading; any
 * other kind shows VideoPlayerKt.InfoBanner. The last two use a modifier built by a_2.d from size.
 * Each branch first checks whether the composer may skip the group.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.lambdas.ColumnContentFactory;

public final class VideoPlayerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float size;

    public VideoPlayerContent(float f, int i) {
        this.kind = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.kind;
        float f = this.size;
        switch (i) {
            case 0:
                // When the low two bits of the incoming int equal 2 and the composer reports
                // skipping, the branch returns without emitting anything. For example, 6 & 3 is 2,
                // so the branch may skip, while 7 & 3 is 3, so it always recomposes.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd();
                        return base.Unit.INSTANCE;
                    }
                }
                // The Box fills the maximum size from the companion modifier and is then given a
                // height of size.
                ColumnContentFactory.Box(composer, app.compose.util.DpModifiers.height(composeui.FillMaxSize.companion, f));
                return base.Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer;
                    if (composerImpl2.skipping()) {
                        composerImpl2.skipToGroupEnd();
                        return base.Unit.INSTANCE;
                    }
                }
                // Both library calls here get 0 as their changed mask, so no change bits from this
                // lambda reach them.
                com.galrifen.android.corecompose.videoplayer.VideoPlayerKt.HowToDetailLoading(androidx.compose.foundation.layout.a_2.d(composeui.FillMaxSize.companion, f, false), composer, 0);
                return base.Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer;
                    if (composerImpl3.skipping()) {
                        composerImpl3.skipToGroupEnd();
                        return base.Unit.INSTANCE;
                    }
                }
                com.galrifen.android.corecompose.videoplayer.VideoPlayerKt.InfoBanner(androidx.compose.foundation.layout.a_2.d(composeui.FillMaxSize.companion, f, false), composer, 0);
                return base.Unit.INSTANCE;
        }
    }
}
