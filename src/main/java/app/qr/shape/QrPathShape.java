/*
 * Contract for adding one cell's outline, sized by pixelSize, to a Path.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.vector.Neighbors;

public interface QrPathShape {
	void draw(Path $this$draw, float pixelSize, Neighbors neighbors);
}
