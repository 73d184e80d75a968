/*
 * Tells ImageDecoder to return a partially decoded image instead of throwing when input is
 * incomplete or invalid.
 */
package app.image.decode;

import android.graphics.ImageDecoder;

public final class AcceptPartialImageListener implements ImageDecoder.OnPartialImageListener {

    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return true;
    }
}
