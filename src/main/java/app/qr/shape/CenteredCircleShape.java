/*
 * Singleton shape that hands drawing to a wrapped shape built with 11, always passing
 * Neighbors.ALL so the caller's neighbours have no effect.
 */
package app.qr.shape;

import android.graphics.Path;

import app.qr.vector.Neighbors;

public final class CenteredCircleShape implements CenteredShape, QrPathShape {
	public static final CenteredCircleShape INSTANCE = new CenteredCircleShape();
	public final com.google.android.gms.measurement.internal.A_2 shape = new com.google.android.gms.measurement.internal.A_2(11);

	@Override
	public final void draw(Path $this$draw, float pixelSize, Neighbors neighbors) {
		this.shape.e($this$draw, pixelSize, Neighbors.ALL);
	}
}
