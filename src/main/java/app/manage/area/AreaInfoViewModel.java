/*
 * Holds the state of an address area picker as Compose snapshot state: a loading flag, a data
 * state, the selection step the sheet shows, the current language, the chosen province, district,
 * sub-district and postal code, and observable option lists. The constructor picks the starting
 * step from which of its three strings are present and sets every list to empty. It then launches
 * a load coroutine and a flow collector through the session's default launcher. The setters write
 * snapshot state, so composables that read it recompose.
 */
package app.manage.area;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import app.flow.internal.c0_2;
import app.flow.internal.l0_2;

import app.address2.DistrictInfo;
import app.address2.ProvinceInfo;
import app.address2.SubDistrictInfo;

import app.async.secondary.RemoteDataSource;

import app.language.ConfigProvider;
import app.language.CurrentLanguageResolver;

import app.session.SessionViewModel;

import app.ui.util3.EmptyList;

import com.galrifen.android.core.constant.SupportedLanguage;
import com.galrifen.android.myaddress.presentation.manage.area.AreaInfoBottomSheetState;

import uistate.AddressSource;
import uistate.IdleState;

import java.util.List;

public final class AreaInfoViewModel extends SessionViewModel {
    /**
     * These are plain mutable fields, not snapshot state, so writing to them does not trigger
     * recomposition.
     */
    public ProvinceInfo provinceInfo;
    public DistrictInfo districtInfo;
    public SubDistrictInfo subDistrictInfo;
    public final RemoteDataSource repository;
    public final MutableState isLoading;
    /**
     * Starts as IdleState; setUiState replaces it.
     */
    public final MutableState dataState;

    public final MutableState sheetState;
    public final l0_2 searchQueryEvents;
    public final MutableState language;
    public final MutableState selectedProvince;
    public final MutableState selectedDistrict;
    public final MutableState selectedSubDistrict;
    /**
     * Each mutable and read-only pair below is assigned the same c0.r_2 instance, so a change made
     * through one name is visible through the other.
     */
    public final c0.r_2 provincesMutable;
    public final c0.r_2 provinces;
    public final c0.r_2 districtsMutable;
    public final c0.r_2 districts;
    public final c0.r_2 subDistrictsMutable;
    public final c0.r_2 subDistricts;
    public final c0.r_2 postalCodesMutable;
    public final c0.r_2 postalCodes;
    public List provinceList;
    public List districtList;
    public List subDistrictList;
    public List postalCodeList;
    public final MutableState selectedPostalCode;

    public AreaInfoViewModel(String str, String str2, String str3, RemoteDataSource remoteDataSource, ConfigProvider configProvider) {
        this.repository = remoteDataSource;
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.dataState = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        // Starting step: all three strings present gives SELECT_POSTAL_CODE; only the first two
        // gives SELECT_SUB_DISTRICT; only the first gives SELECT_DISTRICT; a null first string
        // gives SELECT_PROVINCE even when the others are set.
        this.sheetState = SnapshotStateKt.mutableStateOf(str == null || str2 == null || str3 == null ? str != null && str2 != null ? AreaInfoBottomSheetState.SELECT_SUB_DISTRICT : str != null ? AreaInfoBottomSheetState.SELECT_DISTRICT : AreaInfoBottomSheetState.SELECT_PROVINCE : AreaInfoBottomSheetState.SELECT_POSTAL_CODE, SnapshotStateKt.structuralEqualityPolicy());
        this.searchQueryEvents = c0_2.b("");
        // The language is read only once, here; configProvider must actually be a
        // CurrentLanguageResolver, or this cast throws ClassCastException.
        this.language = SnapshotStateKt.mutableStateOf(((CurrentLanguageResolver) configProvider).getCurrentLanguage(), SnapshotStateKt.structuralEqualityPolicy());
        this.selectedProvince = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedDistrict = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedSubDistrict = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        c0.r_2 mutableList = new c0.r_2();
        this.provincesMutable = mutableList;
        this.provinces = mutableList;
        c0.r_2 mutableList2 = new c0.r_2();
        this.districtsMutable = mutableList2;
        this.districts = mutableList2;
        c0.r_2 mutableList3 = new c0.r_2();
        this.subDistrictsMutable = mutableList3;
        this.subDistricts = mutableList3;
        c0.r_2 mutableList4 = new c0.r_2();
        this.postalCodesMutable = mutableList4;
        this.postalCodes = mutableList4;
        // The plain option lists all start as the shared EmptyList instance.
        this.provinceList = EmptyList.INSTANCE;
        this.districtList = EmptyList.INSTANCE;
        this.subDistrictList = EmptyList.INSTANCE;
        this.postalCodeList = EmptyList.INSTANCE;
        this.selectedPostalCode = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Both coroutines start only after every field is assigned, so they never see an unset
        // state holder; the load receives the first two strings but not the third.
        SessionViewModel.launchDefault(this, new LoadAddressCoroutine(this, str, str2, null));
        SessionViewModel.launchDefault(this, new CollectFlowCoroutine(this, null));
    }

    public final void setLoading(boolean z) {
        this.isLoading.setValue(Boolean.valueOf(z));
    }

    public final SupportedLanguage getLanguage() {
        return (SupportedLanguage) this.language.getValue();
    }

    public final void setUiState(AddressSource value) {
        this.dataState.setValue(value);
    }

    public final void clearSearch() {
        // Resets the search query to the empty string through the same c0_2 holder it was seeded
        // with.
        this.searchQueryEvents.k(null, "");
    }
}
