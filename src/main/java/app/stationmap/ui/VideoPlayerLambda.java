/*
 * Calls one of three composables, chosen by $r8$classId, with arguments captured at construction:
 * VehicleRegistrationReceiptContent for class 0, VideoPlayerKt.FullScreenContent for class 1, and
 * StationItem for class 2 or any other id. Each constructor fixes the id and fills the shared
 * holder, onToggle, player and content fields with types that differ per id, so invoke casts them
 * back case by case. requestCode is ORed with 1 and passed through updateChangedFlags, and extra
 * is forwarded as the composable's final int.
 */
package app.stationmap.ui;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.runtime.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lambdas.PaddingValues;
import app.station.model.StationItem;
import app.ui.screens2.PartialRefundAlertDialog;
import app.video.VideoPlaybackState;
import com.galrifen.android.corecompose.videoplayer.VideoPlayerKt;
import com.galrifen.android.stationmap.presentation.landing.LandingComposablesKt;
import kotlin.Function;
import kotlin.Unit;

public final class VideoPlayerLambda implements Function2 {
    public final int $r8$classId;
    public final Object holder;
    public final Function onToggle;
    public final Object player;
    public final boolean expanded;
    public final Function content;
    public final int requestCode;
    public final int extra;

    /**
     * Class 1 layout: the VideoPlaybackState in holder, the ExoPlayer in player, and the two
     * Function1 handlers in onToggle and content.
     */
    public VideoPlayerLambda(VideoPlaybackState videoPlaybackState, Function1 function1, ExoPlayer exoPlayer, boolean bl, Function1 function12, int n, int n2) {
        this.$r8$classId = 1;
        this.holder = videoPlaybackState;
        this.onToggle = function1;
        this.player = exoPlayer;
        this.expanded = bl;
        this.content = function12;
        this.requestCode = n;
        this.extra = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // For example, requestCode 4 becomes 4 | 1 = 5 before updateChangedFlags, while an
                // odd value such as 5 stays 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                int n = this.extra;
                // In this case holder is a String, player holds PaddingValues and content is a
                // ComposableLambda.
                PartialRefundAlertDialog.VehicleRegistrationReceiptContent((String) this.holder, this.expanded, (Function1) this.onToggle, (PaddingValues) this.player, composableLambda, composer, flags, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1);
                VideoPlaybackState videoPlaybackState = (VideoPlaybackState) this.holder;
                ExoPlayer exoPlayer = (ExoPlayer) this.player;
                Function1 function1 = (Function1) this.content;
                int n = this.extra;
                // The playback state, toggle handler, player, Boolean and content handler are
                // passed in that order, followed by the flags and extra.
                VideoPlayerKt.FullScreenContent(videoPlaybackState, (Function1) this.onToggle, exoPlayer, this.expanded, function1, composer, flags, n);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1);
                Function2 function2 = (Function2) this.content;
                int n = this.extra;
                // Here onToggle is cast to Function0, not Function1 as in the other cases, so a
                // field layout from another constructor would fail the cast.
                LandingComposablesKt.StationItem((StationItem) this.holder, (PaddingValues) this.player, this.expanded, (Function0) this.onToggle, function2, composer, flags, n);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Class 0 layout: a String in holder, PaddingValues in player and a ComposableLambda in
     * content.
     */
    public VideoPlayerLambda(String string2, boolean bl, Function1 function1, PaddingValues paddingValues, ComposableLambda composableLambda, int n, int n2) {
        this.$r8$classId = 0;
        this.holder = string2;
        this.expanded = bl;
        this.onToggle = function1;
        this.player = paddingValues;
        this.content = composableLambda;
        this.requestCode = n;
        this.extra = n2;
    }

    /**
     * Class 2 layout: a StationItem in holder, PaddingValues in player, a Function0 in onToggle
     * and a Function2 in content.
     */
    public VideoPlayerLambda(StationItem stationItem, PaddingValues paddingValues, boolean bl, Function0 function0, Function2 function2, int n, int n2) {
        this.$r8$classId = 2;
        this.holder = stationItem;
        this.player = paddingValues;
        this.expanded = bl;
        this.onToggle = function0;
        this.content = function2;
        this.requestCode = n;
        this.extra = n2;
    }
}
