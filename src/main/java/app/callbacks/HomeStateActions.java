/*
 * Lifecycle and refresh contract for the home screen, plus menu state and sub-content visibility.
 */
package app.callbacks;

import androidx.compose.runtime.State;

public interface HomeStateActions {
    boolean isSubContentVisible();
    State getMenuState();
    void refresh();
    void onStart();
    void onResume();
    void reloadData();
    void onStop();
}
