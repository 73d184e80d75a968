package app.navigation2;

import com.galrifen.android.core.navigator.NavigateType;

public final class NavigateDestination extends DeepLinkNavigate {
    public final NavigateType navigateType;

    // Flag 8 in defaults means clearCurrentStack was not given and falls back to false.
    public NavigateDestination(String destination, NavigateType navigateType, boolean clearCurrentStack, int defaults) {
        // A null destination is passed up as an empty string. Only bit 8 of defaults is read here.
        super(destination == null ? "" : destination, null, (defaults & 8) != 0 ? false : clearCurrentStack);
        this.navigateType = navigateType;
    }
}
