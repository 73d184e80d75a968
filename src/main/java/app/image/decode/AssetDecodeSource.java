/*
 * An of.c_2 subtype that only holds an AssetFileDescriptor and adds no behavior.
 */
package app.image.decode;

import android.content.res.AssetFileDescriptor;

public final class AssetDecodeSource extends of.c_2 {

    public final AssetFileDescriptor descriptor;

    public AssetDecodeSource(AssetFileDescriptor afd) {
        super();
        descriptor = afd;
    }
}
