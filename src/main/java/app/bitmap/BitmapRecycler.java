/*
 * Holds a page map and a bitmap list. recycleBitmaps recycles each list entry in order, but leaves
 * both collections unchanged.
 */
package app.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class BitmapRecycler {
    public final LinkedHashMap pages = new LinkedHashMap();
    public final ArrayList bitmaps = new ArrayList();

    public final void recycleBitmaps() {
        Iterator iterator = this.bitmaps.iterator();
        while (iterator.hasNext()) {
            ((Bitmap) iterator.next()).recycle();
        }
    }
}
