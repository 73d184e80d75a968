/*
 * Styles a Paint for one cell given its neighbours, and reports the QrPaintMode to use.
 */
package app.qr.shape;

import android.graphics.Paint;

import app.qr.vector.Neighbors;
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrPaintMode;

public interface QrPaintStyle {
	void applyPaint(Paint $this$applyPaint, Neighbors neighbors);

	QrPaintMode paintMode();
}
