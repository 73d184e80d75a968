/*
 * Thin static wrappers around the platform android.media.metrics builders. The factories return
 * new builders, and the setters take a builder plus one value and apply it in place, ignoring the
 * builder returned for chaining. Callers build the final event or metrics object themselves.
 */
package media.metrics;

import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsBuilders {

    // Boolean check
    public static boolean isNoneSessionId(LogSessionId sessionId) {
        // Compares by equals against LOG_SESSION_ID_NONE; a null argument throws
        // NullPointerException.
        return sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    // Pure builder factories
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int trackType) {
        // The int goes straight to the TrackChangeEvent.Builder constructor as its track type.
        return new TrackChangeEvent.Builder(trackType);
    }

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    // Setters (builder, value)
    public static void setMediaDuration(PlaybackMetrics.Builder builder, long durationMs) {
        // The duration is passed through unchanged in milliseconds; no unit conversion happens
        // here.
        builder.setMediaDurationMillis(durationMs);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        // The tracker passes 1 here when any network bytes were counted and 0 otherwise.
        builder.setStreamSource(streamSource);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytes) {
        builder.setNetworkBytesRead(bytes);
    }

    public static void enableTrack(TrackChangeEvent.Builder builder) {
        // Marks the track as on; the tracker calls this when it has a format and calls
        // disableTrack when the format is null.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void disableTrack(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String lang) {
        // Only the language subtag belongs here; the region goes separately through
        // applyLanguageRegion, for example en and US for en-US.
        builder.setLanguage(lang);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }
}
