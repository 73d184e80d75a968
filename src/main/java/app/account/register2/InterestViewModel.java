/*
 * Holds interest data and request states as Compose snapshot state, together with two repositories
 * and an analytics logger passed in at construction. The fields are public, so other classes such
 * as ConditionalSubmitCoroutine write confirmState and submitState directly. The getters only cast
 * the current values.
 */
package app.account.register2;

import androidx.compose.runtime.SnapshotStateKt;

import account.ConfirmRepository;
import account.InterestRepository;
import app.analytics.AnalyticsLogger;
import app.session.SessionViewModel;
import uistate.AddressSource;
import uistate.IdleState;

import java.util.List;

/**
 * interests starts as kotlin.collections.CollectionsKt.emptyList(), and confirm and submit states both start at IdleState.
 */
public final class InterestViewModel extends SessionViewModel {
    public final InterestRepository repository;
    public final ConfirmRepository confirmRepository;
    public final AnalyticsLogger analytics;
    public final androidx.compose.runtime.MutableState interests;
    public final androidx.compose.runtime.MutableState confirmState;
    public final androidx.compose.runtime.MutableState submitState;

    public InterestViewModel(InterestRepository repository, ConfirmRepository confirmRepository, AnalyticsLogger analytics) {
        this.repository = repository;
        this.confirmRepository = confirmRepository;
        this.analytics = analytics;
        // structuralEqualityPolicy means that a setValue with an equal value does not count as a
        // change, so readers are not invalidated.
        this.interests = SnapshotStateKt.mutableStateOf(kotlin.collections.CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        IdleState idleState = IdleState.INSTANCE;
        this.confirmState = SnapshotStateKt.mutableStateOf(idleState, SnapshotStateKt.structuralEqualityPolicy());
        this.submitState = SnapshotStateKt.mutableStateOf(idleState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final List getInterests() {
        // This cast is unchecked, so storing anything other than a List in interests makes this
        // getter throw ClassCastException.
        return (List) this.interests.getValue();
    }

    public final AddressSource getConfirmState() {
        // confirmState also receives EmptyState and IdleState, so those values must be
        // AddressSource instances for this cast to succeed.
        return (AddressSource) this.confirmState.getValue();
    }
}
