/*
 * A HomeEvent that carries a DeepLinkNavigate for its receiver to follow.
 */
package app.callbacks;

import app.navigation2.DeepLinkNavigate;

public final class NavigateAction
extends HomeEvent {
    public final DeepLinkNavigate content;

    public NavigateAction(DeepLinkNavigate deepLinkNavigate) {
        this.content = deepLinkNavigate;
    }
}
