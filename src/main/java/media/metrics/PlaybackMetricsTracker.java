/*
 * Gathers Android playback metrics for one session at a time and hands finished platform objects
 * to an executor, wrapped in ReportRunnable. updateStateFromTimeline writes stream type, duration
 * and playback type into the current metricsBuilder, and reportTrackChange sends a
 * TrackChangeEvent immediately. finishReport adds DRM, state and byte totals, sends the built
 * PlaybackMetrics and resets the per-session fields; onSessionFinished calls it for the current
 * session.
 */
package media.metrics;

import a2.Format;
import a2.G_2;
import a2.LocalConfiguration;
import a2.Period;
import a2.Timeline;
import a2.Window;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;
import android.util.Pair;

import d2.u_2;
import d2.w_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

import o2.A_2;

import pending.PendingSessionEvent;

public final class PlaybackMetricsTracker {
    /**
     * The elapsedRealtime value at construction; reportTrackChange subtracts it so that event
     * times are relative to the tracker's creation.
     */
    public final long createdTimeMs;
    public final Context context;
    public final PlaybackSession playbackSession;

    public final Executor executor;

    /**
     * Long byte counts keyed by session id; finishReport reads the entry for the current session,
     * and onSessionFinished removes it.
     */
    public final HashMap bytesReadBySession;

    public final HashMap bytesReadByStream;

    public final SessionIdListener listener;

    public final Window window;

    public final Period period;


    public String sessionId;

    // Playback state
    public int currentAudioState;
    public int currentTextState;
    public int currentVideoState;
    public boolean isRebuffering;

    public boolean hasStarted;
    /**
     * Set by updateStateFromTimeline and reportTrackChange; finishReport sends metrics only while
     * this is true and the builder is non-null, then clears it.
     */
    public boolean hasPendingReport;

    public int drmType;
    public int audioCount;
    public int videoCount;
    public Format videoFormat;
    public Format audioFormat;
    public Format textFormat;
    public PlaybackMetrics.Builder metricsBuilder;
    public G_2 pendingRecord;

    public int lastStateType;

    public PendingSessionEvent pendingAudioEvent, pendingVideoEvent, pendingTextEvent;

    public PlaybackMetricsTracker(Context context, PlaybackSession playbackSession) {
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
        executor = d2.a_2.o();
        window = new Window();
        period = new Period();
        bytesReadByStream = new HashMap();
        bytesReadBySession = new HashMap();
        createdTimeMs = SystemClock.elapsedRealtime();
        videoCount = 0;
        audioCount = 0;
        listener = new SessionIdListener();
        listener.tracker = this;
    }

    /**
     * A null event is never active; otherwise the event's session id, which must be a non-null
     * String, is compared with the listener's id read under the listener lock.
     */
    public boolean isActiveSession(PendingSessionEvent event) {
        if (event != null) {
            String eventSessionId = (String) event.sessionId;
            String activeSessionId;
            synchronized (listener) {
                activeSessionId = listener.sessionId;
            }
            return eventSessionId.equals(activeSessionId);
        }
        return false;
    }

    /**
     * Finishes the current report, if any, and resets the per-session state.
     */
    public void finishReport() {
        if (metricsBuilder != null && hasPendingReport) {
            // Apply final metrics
            u_2.v(metricsBuilder, drmType);
            u_2.y(metricsBuilder, currentAudioState);
            u_2.B(metricsBuilder, currentTextState);

            Long bytesSession = (Long)bytesReadBySession.get(sessionId);
            // A session with no recorded entry counts as 0 bytes instead of failing on unboxing.
            long totalBytes = (bytesSession == null) ? 0L : bytesSession.longValue();
            u_2.o(metricsBuilder, totalBytes);

            Long bytesStream = (Long)bytesReadByStream.get(sessionId);
            long networkBytes = (bytesStream == null) ? 0L : bytesStream.longValue();
            PlaybackMetricsBuilders.applyNetworkBytesRead(metricsBuilder, networkBytes);
            // The stream source is 1 when network bytes were read and 0 otherwise: 4096 bytes
            // gives 1, and a missing entry gives 0.
            PlaybackMetricsBuilders.applyStreamSource(metricsBuilder, networkBytes > 0L ? 1 : 0);

            // Build and report
            PlaybackMetrics metricsCopy = metricsBuilder.build();
            // Building before the reset below means the runnable receives a finished
            // PlaybackMetrics, unaffected by nulling metricsBuilder.
            executor.execute(new ReportRunnable(3, this, metricsCopy));
        }

        // Reset state for next session
        metricsBuilder = null;
        // The reset runs even when nothing was sent; audioCount, videoCount and currentVideoState
        // are left untouched.
        sessionId = null;
        drmType = 0;
        currentAudioState = 0;
        currentTextState = 0;
        videoFormat = null;
        audioFormat = null;
        textFormat = null;
        hasPendingReport = false;
    }

    public void updateStateFromTimeline(Timeline timeline, A_2 mediaPeriodId) {
        // metricsBuilder must be non-null whenever the period is found, because the helper calls
        // below use it directly.
        PlaybackMetrics.Builder builder = metricsBuilder;
        if (mediaPeriodId != null) {
            int periodIndex = timeline.b(mediaPeriodId.a);
            // An index of -1 means the timeline does not contain this period; then nothing is
            // written and hasPendingReport keeps its value.
            if (periodIndex != -1) {
                timeline.f(periodIndex, period, false);
                timeline.n(period.c, window);

                int streamType = 0;
                LocalConfiguration localConfig = window.c.b;
                if (localConfig != null) {
                    int contentType = w_2.y(localConfig.a, localConfig.b);
                    // Content type mapping: 0 gives 3, 1 gives 5, 2 gives 4 and anything else
                    // gives 1; with no local configuration the stream type stays 0.
                    streamType = (contentType == 0) ? 3 :
                            (contentType == 1) ? 5 :
                                    (contentType == 2) ? 4 : 1;
                }
                PlaybackMetricsBuilders.applyStreamType(builder, streamType);

                // The duration is written only when window.l is not the value one above
                // Long.MIN_VALUE and j, h and a() are all false.
                if (window.l != -9223372036854775807L &&
                        !window.j && !window.h && !window.a()) {
                    PlaybackMetricsBuilders.setMediaDuration(builder, w_2.O(window.l));
                }

                PlaybackMetricsBuilders.applyPlaybackType(builder, window.a() ? 2 : 1);
                hasPendingReport = true;
            }
        }
    }

    public void onSessionFinished(PlaybackEvent eventTime, String finishedSessionId) {
        boolean isAd = eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.b();

        // When the event's media period id reports b() as true, the report is kept open; a null
        // sessionId never matches, so nothing is finished then either.
        if (!isAd && finishedSessionId.equals(sessionId)) {
            finishReport();
        }

        bytesReadBySession.remove(finishedSessionId);
        bytesReadByStream.remove(finishedSessionId);
    }

    public void reportTrackChange(int trackState, long eventTimeMs, Format format) {
        // Time since creation is eventTimeMs minus createdTimeMs, so eventTimeMs must be on the
        // elapsedRealtime clock: 15000 with creation at 12000 gives 3000.
        TrackChangeEvent.Builder builder = PlaybackMetricsBuilders.createTrackChangeEventBuilder(trackState)
                .setTimeSinceCreatedMillis(eventTimeMs - createdTimeMs);

        if (format != null) {
            PlaybackMetricsBuilders.enableTrack(builder);
            u_2.p(builder, 2);

            // Apply optional format fields if present
            if (format.m != null)
                u_2.q(builder, format.m);
            if (format.n != null)
                u_2.x(builder, format.n);
            if (format.k != null)
                u_2.A(builder, format.k);
            // A value of -1 marks an unset numeric field, so only known values reach the builder.
            if (format.j != -1)
                u_2.w(builder, format.j);
            if (format.u != -1)
                u_2.z(builder, format.u);
            if (format.v != -1)
                u_2.C(builder, format.v);
            if (format.D != -1)
                u_2.D(builder, format.D);
            if (format.E != -1)
                PlaybackMetricsBuilders.applyAudioSampleRate(builder, format.E);

            // Language handling
            if (format.d != null) {
                int sdkInt = w_2.a;
                // A limit of -1 keeps empty trailing parts: en-US gives language en and region US,
                // en gives no region, en- gives an empty region that is still applied, and
                // zh-Hant-TW gives region Hant.
                String[] parts = format.d.split("-", -1);
                Pair<String, String> languageParts = Pair.create(
                        parts[0],
                        (parts.length < 2) ? null : parts[1]
                );
                PlaybackMetricsBuilders.applyLanguage(builder, (String)languageParts.first);
                if (languageParts.second != null) {
                    PlaybackMetricsBuilders.applyLanguageRegion(builder, (String)languageParts.second);
                }
            }

            if (format.w != -1.0F)
                PlaybackMetricsBuilders.applyVideoFrameRate(builder, format.w);
        } else {
            PlaybackMetricsBuilders.disableTrack(builder);
        }

        // Marks the session report as pending even though this event is sent right away, so
        // finishReport will later send metrics for the session.
        hasPendingReport = true;
        TrackChangeEvent event = builder.build();
        executor.execute(new ReportRunnable(0, this, event));
    }
}
