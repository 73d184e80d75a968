/*
 * Font-load callback whose target depends on kind: 0 means a Chip, and any other value means a
 * CampaignContinuation whose drawableRef may hold an f_2 to refresh. A successful load sets the
 * chip's text again and lays it out. For the other kind, a failure or a load that was not the
 * original request marks the continuation invalidated and refreshes the drawable if it is still
 * present.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.text.CampaignContinuation;
import app.text.HomeDataContinuation;
import app.ui.util.ComposeHelpers;
import app.chip.f_2;

public final class ChipCallback extends ComposeHelpers {
	/**
	 * Picks the branch in both callbacks and fixes the runtime type that target must have; a
	 * mismatch fails with ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public ChipCallback(Object obj, int i) {
		super();
		this.kind = i;
		this.target = obj;
	}

	private final void ignoreIndex(int i) {
		return;
	}

	@Override
	public final void onFontRetrievalFailed(int i) {
		switch (this.kind) {
			case 0:
				// A chip ignores a failed load and keeps its current text and layout.
				break;
			default:
				CampaignContinuation campaignContinuation = (CampaignContinuation) this.target;
				// The flag is set before the drawable lookup, so it is recorded even when the
				// reference is empty.
				campaignContinuation.invalidated = true;
				HomeDataContinuation homeDataContinuation = (HomeDataContinuation) campaignContinuation.drawableRef.get();
				if (homeDataContinuation != null) {
					f_2 chipDrawable = (f_2) homeDataContinuation;
					chipDrawable.u();
					chipDrawable.invalidateSelf();
				}
				break;
		}
	}

	@Override
	public final void onFontRetrieved(Typeface font, boolean originalRequest) {
		switch (this.kind) {
			case 0:
				Chip chip = (Chip) this.target;
				f_2 chipDrawable = chip.f;
				// The text comes from the drawable or the chip, chosen by the drawable's e1 flag;
				// layout and invalidate follow so the new typeface is measured and drawn.
				chip.setText(chipDrawable.e1 ? chipDrawable.F : chip.getText());
				chip.requestLayout();
				chip.invalidate();
				break;
			default:
				// A load that was the original request leaves the continuation untouched.
				if (!originalRequest) {
					CampaignContinuation campaignContinuation = (CampaignContinuation) this.target;
					campaignContinuation.invalidated = true;
					HomeDataContinuation homeDataContinuation = (HomeDataContinuation) campaignContinuation.drawableRef.get();
					if (homeDataContinuation != null) {
						f_2 chipDrawable2 = (f_2) homeDataContinuation;
						chipDrawable2.u();
						chipDrawable2.invalidateSelf();
					}
				}
				break;
		}
	}
}
