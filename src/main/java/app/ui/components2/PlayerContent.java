/*
 * Packs three different composable calls into one restart-lambda class: kind 0 replays
 * ComposeHelpers.TextCard, kind 1 replays ComposeHelpers.InfoCard, and kind 2 replays
 * VideoPlayerKt.VideoPlayer. Each constructor fixes kind and stores its arguments into shared
 * Object-typed fields, which invoke casts back to the types that constructor accepted. So the
 * fields hold different things per kind: player is an ExoPlayer or a Modifier, config is a
 * FullScreenVideoSpec, InnerPadding or PaddingValues, and text is a String or a ComposableLambda.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import androidx.media3.exoplayer.ExoPlayer;
import app.lambdas.InnerPadding;
import app.lambdas.PaddingValues;
import app.ui.compose3.ComposeHelpers;
import com.galrifen.android.corecompose.videoplayer.FullScreenVideoSpec;

public final class PlayerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object player;
    public final float size;
    public final Object config;
    public final boolean autoPlay;
    public final base.Function callback;
    public final Object text;
    public final int changed;
    public final int defaultBits;

    /**
     * Sets kind 2. callback here is a one-argument Function1, unlike the Function0 the other
     * constructors take.
     */
    public PlayerContent(ExoPlayer player, String text, kotlin.jvm.functions.Function1 callback, FullScreenVideoSpec config, float size, boolean autoPlay, int changed, int defaultBits) {
        this.kind = 2;
        this.player = player;
        this.text = text;
        this.callback = callback;
        this.config = config;
        this.size = size;
        this.autoPlay = autoPlay;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 1. text holds a ComposableLambda content slot rather than a String.
     */
    public PlayerContent(composeui.Modifier modifier, float size, InnerPadding config, boolean autoPlay, kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.internal.ComposableLambda text, int changed, int defaultBits) {
        this.kind = 1;
        this.player = modifier;
        this.size = size;
        this.config = config;
        this.autoPlay = autoPlay;
        this.callback = callback;
        this.text = text;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets kind 0. text holds a String label and config holds a PaddingValues.
     */
    public PlayerContent(composeui.Modifier modifier, kotlin.jvm.functions.Function0 callback, float size, PaddingValues config, boolean autoPlay, String text, int changed, int defaultBits) {
        this.kind = 0;
        this.player = modifier;
        this.callback = callback;
        this.size = size;
        this.config = config;
        this.autoPlay = autoPlay;
        this.text = text;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = this.kind;
        Object obj3 = this.text;
        float f = this.size;
        Object obj4 = this.player;
        int i2 = this.changed;
        int i3 = this.defaultBits;
        // Any kind other than 0 or 1 falls to the video branch, which casts player to ExoPlayer. A
        // Modifier stored by another constructor would fail there with a ClassCastException.
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // All three branches set bit 0 of changed before conversion and pass defaultBits
                // unchanged.
                int updateChangedFlags = runtime.RuntimeHelpers.updateChangedFlags(i2 | 1);
                String str = (String) obj3;
                int i4 = this.defaultBits;
                ComposeHelpers.TextCard((composeui.Modifier) obj4, (kotlin.jvm.functions.Function0) this.callback, f, (PaddingValues) this.config, this.autoPlay, str, composer, updateChangedFlags, i4);
                return base.Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = runtime.RuntimeHelpers.updateChangedFlags(i2 | 1);
                ComposeHelpers.InfoCard((composeui.Modifier) obj4, f, (InnerPadding) this.config, this.autoPlay, (kotlin.jvm.functions.Function0) this.callback, (androidx.compose.runtime.internal.ComposableLambda) obj3, composer, updateChangedFlags2, i3);
                return base.Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags3 = runtime.RuntimeHelpers.updateChangedFlags(i2 | 1);
                com.galrifen.android.corecompose.videoplayer.VideoPlayerKt.VideoPlayer((ExoPlayer) obj4, (String) obj3, (kotlin.jvm.functions.Function1) this.callback, (FullScreenVideoSpec) this.config, f, this.autoPlay, composer, updateChangedFlags3, i3);
                return base.Unit.INSTANCE;
        }
    }
}
