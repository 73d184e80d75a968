/*
 * Runnable that forces an exact measure and layout of the player view at its current bounds. It
 * then publishes the video's aspect ratio, marks the player ready and may move the video state to
 * READY. All results go into the three captured snapshot states; nothing is returned.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.VideoSize;
import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;

public final class ViewMeasureRunnable implements Runnable {
    public final androidx.media3.ui.PlayerView view;
    public final VideoSize size;
    public final ExoPlayer player;
    public final MutableState aspectRatioState;
    public final MutableState readyState;
    public final MutableState videoState;

    public ViewMeasureRunnable(androidx.media3.ui.PlayerView view, VideoSize size, ExoPlayer player, MutableState aspectRatioState, MutableState readyState,
            MutableState videoState) {
        this.view = view;
        this.size = size;
        this.player = player;
        this.aspectRatioState = aspectRatioState;
        this.readyState = readyState;
        this.videoState = videoState;
    }

    @Override
    public final void run() {
        VideoSize videoSize = this.size;
        // Exact specs at the current width and height make the view run its layout again without
        // changing its size.
        this.view.measure(View.MeasureSpec.makeMeasureSpec(this.view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(this.view.getHeight(), View.MeasureSpec.EXACTLY));
        this.view.layout(this.view.getLeft(), this.view.getTop(), this.view.getRight(), this.view.getBottom());
        Float aspectRatio;
        try {
            // For example, 1920x1080 gives 1.7777778; the cast makes this a float division.
            aspectRatio = (float) videoSize.width / videoSize.height;
        } catch (Throwable th) {
            com.google.android.gms.measurement.internal.C_2.j();
            // If the ratio cannot be computed, the state receives null rather than keeping its old
            // value.
            aspectRatio = null;
        }
        this.aspectRatioState.setValue(aspectRatio);

        // readyState turns true on every run; videoState moves to READY only from another state
        // and only when player.isPlaying() is true.
        this.readyState.setValue(Boolean.TRUE);
        if (this.videoState.getValue() != VideoState.READY && this.player.isPlaying()) {
            this.videoState.setValue(VideoState.READY);
        }
    }
}
