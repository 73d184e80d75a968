package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import wrapper.ContextThemeWrapper;

public abstract class ThemeOverlayResolver {
    public static final int[] overlayAttrs = {2130969407};
    public static final int[] themeAttrs = {16842752, 2130969823};

    // Wraps the context in the overlay theme given by the attributes, unless it already carries that theme
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        // Recycled before either return path, since only the resource id is needed.
        obtainStyledAttributes.recycle();
        // Resource id 0 means the overlay attribute is unset, so no wrapper is created.
        if (resourceId == 0 || (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).a == resourceId)) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, resourceId);
        // These attributes are read from the original context rather than the wrapper. The themeId
        // found is therefore not affected by the overlay.
        TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = themeArray.getResourceId(0, 0);
        int fallbackThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // The first attribute wins; the second one is used only when the first is unset
        if (themeId == 0) {
            themeId = fallbackThemeId;
        }
        if (themeId != 0) {
            // Passing force true lets these values replace ones the overlay already set.
            themedContext.getTheme().applyStyle(themeId, true);
        }
        return themedContext;
    }
}
