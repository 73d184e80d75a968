/*
 * Holds Compose state for a web-order screen and starts loading as soon as it is constructed. Each
 * field is a snapshot MutableState with structural equality, so writing a value equal to the
 * current one does not notify readers. The load coroutine is launched last, after every state has
 * been given its start value.
 */
package app.map.address;

import androidx.compose.runtime.SnapshotStateKt;

import app.session.SessionViewModel;
import login.SessionStore;
import androidx.compose.runtime.MutableState;

public final class WebOrderViewModel extends SessionViewModel {
    public final SessionStore repository;
    public final MutableState searchText;
    public final MutableState isLoading;
    public final MutableState isRefreshing;
    public final MutableState isError;
    public final MutableState isDialogVisible;
    public final MutableState supportUrl;
    public final MutableState errorMessage;

    public WebOrderViewModel(SessionStore sessionStore) {
        this.repository = sessionStore;
        this.searchText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // One Boolean.FALSE is the start value of all four flags; each state holds its own value
        // after that.
        Boolean initialFlag = Boolean.FALSE;
        this.isLoading = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.isRefreshing = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.isError = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.isDialogVisible = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        // supportUrl starts as a fixed base string with its query value empty, and errorMessage
        // starts empty.
        this.supportUrl = SnapshotStateKt.mutableStateOf("https://weborder.retail.example/supportpage?accessLink=", SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Launched through launchDefault with this view model, so the coroutine can read and write
        // the states above.
        SessionViewModel.launchDefault(this, new LoadAddressCoroutine(this, null));
    }
}
