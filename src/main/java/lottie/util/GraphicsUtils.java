/*
 * Drawing helpers. trimPath cuts a Path in place down to a fractional, offset window of its
 * length, using a PathMeasure and two scratch Paths taken from static LocalCache fields, and
 * MathUtils.floorMod to wrap positions into the path length. closeQuietly, getDisplayDensity,
 * resizeBitmap and saveLayer are separate one-step helpers.
 */
package lottie.util;

import app.deferred.LocalCache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;

import java.io.Closeable;

public abstract class GraphicsUtils {
    /**
     * trimPath takes its PathMeasure and both working Paths from these caches instead of
     * allocating them on each call.
     */
    public static final LocalCache pathMeasureCache = new LocalCache(1);
    public static final LocalCache path1Cache = new LocalCache(2);
    public static final LocalCache path2Cache = new LocalCache(3);
    public static final LocalCache tempArrayCache = new LocalCache(4);
    public static final float SQRT_HALF = (float) (Math.sqrt(2) / 2.0);
    
    public static void trimPath(Path path, float startValue, float endValue, float offset) {
        AsyncUpdates asyncUpdates = com.airbnb.lottie.a_2.a;
        PathMeasure measure = (PathMeasure)pathMeasureCache.get();
        Path workingPath = (Path)path1Cache.get();
        Path trimPath = (Path)path2Cache.get();
        measure.setPath(path, false);

        float length = measure.getLength();
        // Besides the full-window case described below, a reversed full window (start 1, end 0)
        // and any path shorter than one unit are left untouched. For example, start 0.2 and end
        // 1.2 give 1.2 - 0.2 - 1 = 0, so the method also returns here.
        if (startValue == 1f && endValue == 0f || length < 1f
                || Math.abs(endValue - startValue - 1f) < 0.01) {
            // If the trim path has a multiple of 360 offset from the original path then
            // the full path is round-tripped and nothing needs to be done.
            return;
        }

        float start = length * startValue;
        float end = length * endValue;
        // Positions are put in order and shifted by the offset. With length 100, start 0.5, end
        // 0.9 and offset 0.3, newStart is 80 and newEnd is 120.
        float newStart = Math.min(start, end) + (length * offset);
        float newEnd = Math.max(start, end) + (length * offset);
        // If the trim path has a multple of 360, then newStart == newEnd.
        // We support this by ensuring that wherever newStart & newEnd is used, they wrap
        // around on 360deg.
        if (newStart >= length && newEnd >= length) {
            // When both positions are past the end they shift back together; for example, 110 and
            // 150 on length 100 become 10 and 50.
            newStart = MathUtils.floorMod(newStart, length);
            newEnd = MathUtils.floorMod(newEnd, length);
        }

        if (newStart < 0) {
            // A negative position wraps forward: floorMod(-30, 100) rounds the quotient down to -1
            // and gives 70.
            newStart = MathUtils.floorMod(newStart, length);
        }
        if (newEnd < 0) {
            newEnd = MathUtils.floorMod(newEnd, length);
        }

        // An empty trim clears the path.
        if (newStart == newEnd) {
            path.reset();
            return;
        }

        if (newStart >= newEnd) {
            // A window that crosses the end, such as start 70 and end 20, becomes -30 to 20 so it
            // runs as one span through zero.
            newStart -= length;
        }

        workingPath.reset();
        // getSegment limits distances to the path length and starts the piece with a move-to, so
        // only the part inside 0..length is drawn here. The overflow is added below.
        measure.getSegment(newStart, newEnd, workingPath, true);

        if (newEnd > length) {
            trimPath.reset();
            // In the 80 to 120 example this appends 0 to 20, so the result covers 80..100 and
            // 0..20.
            measure.getSegment(0F, newEnd % length, trimPath, true);
            workingPath.addPath(trimPath);
        } else if (newStart < 0) {
            trimPath.reset();
            // In the -30 to 20 example this appends 70 to 100 after the 0 to 20 piece.
            measure.getSegment(newStart + length, length, trimPath, true);
            workingPath.addPath(trimPath);
        }
        // The caller's path is overwritten with the trimmed result.
        path.set(workingPath);
    }
    
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {}
    }
    
    public static float getDisplayDensity() {
        // The density is read from the system resources, not from a particular Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }
    
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // Once a scaled copy exists the input is recycled, so callers must use only the returned
        // bitmap. When the size already matches, the same object comes back unrecycled.
        bitmap.recycle();
        return resizedBitmap;
    }
    
    public static void saveLayer(Canvas canvas, Paint paint, RectF bounds) {
        // The save count returned by saveLayer is discarded, so callers must balance the layer
        // with their own restore.
        AsyncUpdates asyncUpdates = com.airbnb.lottie.a_2.a;
        //noinspection deprecation
        canvas.saveLayer(bounds, paint);
    }
}
