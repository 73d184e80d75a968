/*
 * Home menu contract: reacts to banner and menu clicks (with position and click source), handles
 * dismissal, and exposes favorite menus as a StateFlow.
 */
package app.callbacks;

import kotlinx.coroutines.flow.StateFlow;

import app.home.model.HomeMenuEntity;

import com.galrifen.android.home.analytic.event.MenuClickedSource;

import com.galrifen.android.home.shared.domain.MenuEntity;

public interface HomeMenuActions {
    void onBannerClicked(HomeMenuEntity entity);
    void onMenuClicked(MenuEntity menu, int index, MenuClickedSource source);
    StateFlow<java.util.List<MenuEntity>> getFavoriteMenus();
    void onMenuDismissed();
}
