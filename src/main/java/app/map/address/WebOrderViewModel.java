package app.map.address;

import androidx.compose.runtime.SnapshotStateKt;

import app.session.SessionViewModel;
import login.SessionStore;
import R.h0_2;

public final class WebOrderViewModel extends SessionViewModel {
    public final SessionStore repository;
    public final h0_2 searchText;
    public final h0_2 isLoading;
    public final h0_2 isRefreshing;
    public final h0_2 isError;
    public final h0_2 isDialogVisible;
    public final h0_2 supportUrl;
    public final h0_2 errorMessage;

    public WebOrderViewModel(SessionStore sessionStore) {
        this.repository = sessionStore;
        // Every state holder starts out empty or false, except the support link, which starts with
        // a base value.
        this.searchText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Boolean initialFlag = Boolean.FALSE;
        this.isLoading = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.isRefreshing = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.isError = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.isDialogVisible = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.supportUrl = SnapshotStateKt.mutableStateOf("https://weborder.retail.example/supportpage?accessLink=", SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Loading starts in the constructor, so every state holder must be assigned before this
        // line.
        SessionViewModel.launchDefault(this, new LoadAddressCoroutine(this, null));
    }
}
