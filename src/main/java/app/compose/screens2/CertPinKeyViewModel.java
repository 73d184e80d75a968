/*
 * A session view model that does all of its work at construction. It keeps its stores, sets up a
 * lazily built value and a loading flag that starts false, asks the live data source to refresh,
 * and launches a background write of an active-device timestamp.
 */
package app.compose.screens2;

import app.session.SessionViewModel;
import app.cache.CacheStore;
import app.events.LiveDataStore;
import app.notification.DeviceStore;
import app.account.register.ServiceResolverLambda;

import consent.ConsentRepository;

import properties.UserPropertyObserver;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CertPinKeyViewModel extends SessionViewModel {
    public final MutableState isLoading;
    public final Object lazyScope;
    public final ConsentRepository keyStore;
    public final CacheStore apiClient;
    public final LiveDataStore configSource;
    public final UserPropertyObserver logger;

    public CertPinKeyViewModel(DeviceStore deviceStore, CacheStore cacheStore, ConsentRepository consentRepository, UserPropertyObserver userPropertyObserver, LiveDataStore liveDataStore) {
        this.apiClient = cacheStore;
        this.keyStore = consentRepository;
        this.logger = userPropertyObserver;
        this.configSource = liveDataStore;
        // SYNCHRONIZED makes the first reader build the value once, even across threads.
        // ServiceResolverLambda receives this view model and the argument 11.
        this.lazyScope = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolverLambda(this, 11));
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        liveDataStore.getSource().refresh();
        // The device store is never kept in a field; only this job captures it. The timestamp
        // writer takes System::currentTimeMillis as its clock, along with the user property
        // observer.
        SessionViewModel.launchDefault(this, (scope, continuation) -> new ActiveDeviceTimestampWriter(deviceStore, System::currentTimeMillis, userPropertyObserver).write(continuation));
    }
}
