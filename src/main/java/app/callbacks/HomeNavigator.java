/*
 * Home screen navigation contract: opening and closing the drawer, back, login, URI navigation
 * with a NavigateType, loading flag, popup tracking and launch. It also exposes observable State
 * for popup, web view and navigation events.
 */
package app.callbacks;

import androidx.compose.runtime.State;

import coroutinecore.JobHandle;

import android.net.Uri;

import app.home.popup.HomePopupSpec;

import app.home.popup.MediaType2;

import com.galrifen.android.core.navigator.NavigateType;

public interface HomeNavigator {
    void trackPopupClick(MediaType2 type, boolean isInitial);
    State getWebViewOpened();
    JobHandle launchPopupFlow();
    void closeDrawer();
    void openUri(Uri uri, NavigateType type);
    void setLoading(boolean loading);
    void recordPopupShown(HomePopupSpec spec, boolean isInitial);
    State getPopupShowing();
    void openDrawer();
    void onBackPressed();
    State getNavigationEvent();
    State getCurrentPopup();
    void onLoginClicked();
}
