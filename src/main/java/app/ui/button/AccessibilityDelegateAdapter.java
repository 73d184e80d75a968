/*
 * Supplies extra accessibility data for four kinds of owner, picked by delegateType: 0 a
 * MaterialButtonToggleGroup, 1 a MaterialCalendar, 2 a CheckableImageButton, and any other value a
 * NavigationMenuItemView. Every branch of d first lets the platform delegate a fill the node, then
 * adds that owner's data. c adds data only for type 2.
 */
package app.ui.button;

import A1.i;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import z1.b_2;

public final class AccessibilityDelegateAdapter extends b_2 {
    /**
     * Fixed at construction. Each branch casts owner to the type that matches this value, so the
     * two must be passed as a pair.
     */
    public final int delegateType;
    public final Object owner;

    public AccessibilityDelegateAdapter(Object owner, int delegateType) {
        super();
        this.delegateType = delegateType;
        this.owner = owner;
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        // After the default handling, type 2 copies the button's e field into the event's checked
        // state; the same e sets the node's checked state in d.
        switch (delegateType) {
            case 2:
                super.c(host, event);
                event.setChecked(((CheckableImageButton) owner).e);
                break;
            default:
                super.c(host, event);
                break;
        }
    }

    @Override
    public final void d(View host, i info) {
        View.AccessibilityDelegate delegate = a;
        AccessibilityNodeInfo nodeInfo = info.a;
        Object object = owner;
        switch (delegateType) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                int toggleGroupField = MaterialButtonToggleGroup.l;
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) object;
                int indexWithinGroup = -1;
                if (host instanceof MaterialButton) {
                    indexWithinGroup = 0;
                    // Counts the MaterialButton children before the host for which group.c(i) is
                    // true. Example: children [A counted, B not counted, host] gives column 1 when
                    // i reaches 2, with row 0 and selected from the host's p.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == host) {
                            nodeInfo.setCollectionItemInfo(android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                    0, 1, indexWithinGroup, 1, false,
                                    ((MaterialButton) host).p));
                            return;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.c(i)) {
                            indexWithinGroup++;
                        }
                    }
                    // The loop finished without meeting the host, so column -1 is reported.
                    indexWithinGroup = -1;
                }
                nodeInfo.setCollectionItemInfo(android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo.obtain(
                        0, 1, indexWithinGroup, 1, false,
                        ((MaterialButton) host).p));
                break;
            // Passes info.k one of two calendar strings, chosen by whether calendar.n is VISIBLE.
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                final MaterialCalendar calendar = ((MaterialCalendar) object);
                info.k((calendar.n.getVisibility() == View.VISIBLE) ? calendar
                        .getString(2131886846) : calendar
                        .getString(2131886844));
                break;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                final CheckableImageButton image = ((CheckableImageButton) object);
                nodeInfo.setCheckable(image.f);
                nodeInfo.setChecked(image.e);
                break;
            // Only checkable is added here, taken from the menu item's y field.
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.setCheckable(((NavigationMenuItemView) object).y);
                break;
        }
    }
}
