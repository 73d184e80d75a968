/*
 * Static one-line helpers that set ImageDecoder allocation, memory policy and post-processor
 * options, plus a window's display cutout mode. Each one changes the object it is given and
 * returns nothing.
 */
package app.image.decode;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class ImageDecoderConfig {

    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        // Software allocation keeps pixels in ordinary memory, so the bitmap can be read or
        // changed on the CPU.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        // The low-RAM policy lets the decoder save memory, for example by using fewer bytes per
        // pixel.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        // Hardware allocation yields bitmaps kept in graphics memory, which cannot be modified.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void clearPostProcessor(ImageDecoder decoder) {
        // Passing null removes any post processor set earlier on this decoder.
        decoder.setPostProcessor(null);
    }
}
