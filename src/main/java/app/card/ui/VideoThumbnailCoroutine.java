/*
 * Suspend lambda that reads a video's size and one frame from a source string and publishes them
 * through Compose state. It first sets the thumbnail state to EmptyState, then parses two integer
 * metadata values into a ContentSize held in the size state. Next it grabs the frame at time zero
 * and wraps it as a CategoryUiState. A failure at any step is reported and sets the thumbnail to a
 * LoadingState carrying the throwable. Cleanup then passes the callback the width-to-height ratio
 * of whatever size the state holds.
 */
package app.card.ui;

import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import duration.DurationKt;
import text.IntParser;
import kotlinx.coroutines.CoroutineScope;
import app.ui.util.ScaffoldHelper;
import app.ui.util3.EmptyMaps;
import kotlin.coroutines.Continuation;
import graphics.BitmapImage;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;
import ui.CrashReporter;
import uistate.CategoryUiState;
import uistate.EmptyState;
import uistate.LoadingState;
import kotlin.Unit;

public final class VideoThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaMetadataRetriever $videoThumbnailRetriever;
    public final MutableState $thumbnail$delegate;
    public final String $sourceUrl;
    public final MutableState $state;
    public final Function1 $onHeightRatio;

    public VideoThumbnailCoroutine(MediaMetadataRetriever mediaMetadataRetriever, MutableState mutableState, String str, MutableState mutableState2, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$videoThumbnailRetriever = mediaMetadataRetriever;
        this.$thumbnail$delegate = mutableState;
        this.$sourceUrl = str;
        this.$state = mutableState2;
        this.$onHeightRatio = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets its own instance, which shares the same retriever, states and
        // callback.
        return new VideoThumbnailCoroutine(this.$videoThumbnailRetriever, this.$thumbnail$delegate, this.$sourceUrl, this.$state, this.$onHeightRatio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoThumbnailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.$thumbnail$delegate;
        MediaMetadataRetriever mediaMetadataRetriever = this.$videoThumbnailRetriever;
        String str = this.$sourceUrl;
        MutableState mutableState2 = this.$state;
        Function1 function1 = this.$onHeightRatio;
        try {
            // Resets the thumbnail first; success later replaces it with the frame, and failure
            // replaces it with LoadingState.
            mutableState.setValue(EmptyState.INSTANCE);
            // The empty map supplies no extra request headers for the source.
            mediaMetadataRetriever.setDataSource(str, EmptyMaps.EMPTY);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
            // A missing or unparseable value becomes null and ends in an Error, which the catch
            // below handles because it catches every Throwable.
            Integer parseOrNull = extractMetadata != null ? IntParser.parseOrNull(extractMetadata) : null;
            if (parseOrNull == null) {
                throw new Error("Unable to retrieve video meta data");
            }
            int intValue = parseOrNull.intValue();
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
            Integer parseOrNull2 = extractMetadata2 != null ? IntParser.parseOrNull(extractMetadata2) : null;
            if (parseOrNull2 == null) {
                throw new Error("Unable to retrieve video meta data");
            }
            // The size is stored before the frame is fetched, so if frame extraction fails, the
            // finally block still reports the ratio from this size.
            mutableState2.setValue(new ContentSize(intValue, parseOrNull2.intValue()));
            // Time zero is converted to microseconds, the unit getFrameAtTime takes for its time
            // argument.
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(DurationKt.toLongIn(ScaffoldHelper.durationOf(0, DurationUnit.SECONDS), DurationUnit.MICROSECONDS), 2);
            // getFrameAtTime can return null; that case is turned into an Error so the failure
            // path runs.
            if (frameAtTime == null) {
                throw new Error("Unable to retrieve thumbnail of video");
            }
            mutableState.setValue(new CategoryUiState(new BitmapImage(frameAtTime)));
        } catch (Throwable th) {
            CrashReporter.INSTANCE.getClass();
            com.google.android.gms.measurement.internal.C_2.j();
            // The thumbnail state keeps the throwable, so observers can tell a failed load from an
            // empty one.
            mutableState.setValue(new LoadingState(th));
        } finally {
            // Always release the retriever and report the aspect ratio once the size is known.
            mediaMetadataRetriever.release();
            // The size state may hold a value from an earlier run, so a ratio can be reported even
            // when this run failed before storing a size.
            ContentSize value = (ContentSize) mutableState2.getValue();
            if (value != null) {
                // Example: width 1920 and height 1080 give 1920f / 1080 ≈ 1.778. The float cast
                // forces float division, so a height of 0 yields Infinity or NaN instead of
                // throwing.
                function1.invoke(Float.valueOf((float) value.width / value.height));
            }
        }
        return Unit.INSTANCE;
    }
}
