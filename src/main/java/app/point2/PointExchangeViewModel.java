package app.point2;

import androidx.compose.runtime.SnapshotStateKt;

import app.session.SessionViewModel;
import login.SessionStore;

public final class PointExchangeViewModel extends SessionViewModel {

    public final SessionStore repository;

    public final androidx.compose.runtime.MutableState jwt;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isError;
    public final androidx.compose.runtime.MutableState isVisible;
    public final androidx.compose.runtime.MutableState isDone;
    public final androidx.compose.runtime.MutableState landingUrl;
    public final androidx.compose.runtime.MutableState fullCardNumber;

    {
        this.jwt = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Boolean falseValue = Boolean.FALSE;
        this.isLoading = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isError = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.isDone = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.landingUrl = SnapshotStateKt.mutableStateOf("https://pts.points.example/PointExchangePortal/PEHome?IsMobile=True&accesslink=", SnapshotStateKt.structuralEqualityPolicy());
        this.fullCardNumber = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The initializer block runs first, so the states exist before PointPayStatusLoader is
     * launched. jwt starts empty.
     */
    public PointExchangeViewModel(SessionStore repository) {
        super();
        this.repository = repository;
        SessionViewModel.launchDefault(this, new PointPayStatusLoader(this, null));
    }
}
