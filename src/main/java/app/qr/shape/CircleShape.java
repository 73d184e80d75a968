/*
 * Singleton ring-like shape that forwards each draw, neighbours included, to a SizedShape built
 * with 7.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.draw.SizedShape;
import app.qr.vector.Neighbors;

public final class CircleShape implements RingLikeShape {
	public static final CircleShape INSTANCE = new CircleShape();
	public final SizedShape shape = new SizedShape(7);

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.draw($this$draw, pixelSize, neighbors);
	}
}
