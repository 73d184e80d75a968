/*
 * Exposes a Chip to accessibility services as virtual views: id 0 for the chip body and, under the
 * checks in getVisibleVirtualViewIds, id 1 for its close icon. populateNodeForVirtualView then
 * fills the node for each id, and only id 1 gets a real description, its own bounds, a click
 * action and the chip's enabled state.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.back.AccessibilityActions;
import app.back.NodeInfoWrapper;
import app.touch.VirtualViewHelper;
import app.chip.f_2;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
	public final Chip chip;

	/**
	 * The second chip goes to the base helper, while the first is kept for reading its text,
	 * descriptions and drawable state.
	 */
	public ChipAccessibilityHelper(Chip chip, Chip chip2) {
		super(chip2);
		this.chip = chip;
	}

	@Override
	public final void getVisibleVirtualViewIds(ArrayList arrayList) {
		// Id 0 is always listed first, so the body is reported even when id 1 is not.
		arrayList.add(0);
		Rect rect = Chip.x;
		Chip chip = this.chip;
		if (chip.c()) {
			f_2 chipDrawable = this.chip.f;
			// the close icon is exposed as a second virtual view
			if (chipDrawable != null && chipDrawable.M && this.chip.i != null) {
				arrayList.add(1);
			}
		}
	}

	@Override
	public final void populateNodeForVirtualView(int i, NodeInfoWrapper nodeInfoWrapper) {
		AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoWrapper.node;
		// Any id other than 1 falls through to the body case below, with an empty description and
		// the Chip.x bounds.
		if (i == 1) {
			Chip chip = this.chip;
			CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
			if (closeIconContentDescription != null) {
				accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
			} else {
				CharSequence text = chip.getText();
				Context context = chip.getContext();
				Object[] objArr = new Object[1];
				// A null or empty label becomes "" before it is passed as the single format
				// argument.
				if (TextUtils.isEmpty(text)) {
					text = "";
				}
				objArr[0] = text;
				accessibilityNodeInfo.setContentDescription(context.getString(2131886807, objArr).trim());
			}
			accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
			nodeInfoWrapper.addAction(AccessibilityActions.CLICK);
			accessibilityNodeInfo.setEnabled(chip.isEnabled());
			return;
		}
		accessibilityNodeInfo.setContentDescription("");
		accessibilityNodeInfo.setBoundsInParent(Chip.x);
	}
}
