/*
 * Builds a view model from a JSON string that Gson parses into
 * InterestAndConfirmRegisterInformation, which is kept in infoStore. The constructor seeds the
 * other state from that parsed object: confirmData from getRequest(), both selectedInterests and
 * interestFlow from getInterestInfo(), and errorMessage from getFromScreen(). The three selection
 * flags start at FALSE. ConfirmRegisterWithInterests and SubmitRegisterSuspend later read
 * confirmData and the selected interests from here.
 */
package app.account.register2;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import register.RegisterRepository;
import app.session.SessionViewModel;
import app.session3.SessionData;

import com.galrifen.android.account.domain.interest.InterestAndConfirmRegisterInformation;

import java.util.List;

public final class RegisterInterestViewModel extends SessionViewModel {
    public final RegisterRepository registerRepository;
    public final SessionData analytics;
    public final androidx.compose.runtime.MutableState selectedInterests;
    public final androidx.compose.runtime.MutableState confirmData;
    public final MutableStateFlow interestFlow;
    public final androidx.compose.runtime.MutableState oilsSelected;
    public final androidx.compose.runtime.MutableState drinksSelected;
    public final androidx.compose.runtime.MutableState othersSelected;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final MutableStateFlow infoStore;

    public RegisterInterestViewModel(String json, RegisterRepository registerRepository, SessionData analytics) {
        this.registerRepository = registerRepository;
        this.analytics = analytics;
        // Gson returns null for null or empty JSON, and then the getRequest() call below throws
        // NullPointerException; malformed JSON makes fromJson throw JsonSyntaxException.
        this.infoStore = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new com.google.gson.Gson().fromJson(json, new InterestAndConfirmRegisterInformationType().getType()));
        // One empty list instance seeds both selectedInterests and interestFlow, and both are
        // overwritten further down.
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        this.selectedInterests = SnapshotStateKt.mutableStateOf(emptyList, SnapshotStateKt.structuralEqualityPolicy());
        this.confirmData = SnapshotStateKt.mutableStateOf(((InterestAndConfirmRegisterInformation) this.infoStore.getValue()).getRequest(), SnapshotStateKt.structuralEqualityPolicy());
        this.interestFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        Boolean bool = Boolean.FALSE;
        this.oilsSelected = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.drinksSelected = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.othersSelected = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Under structural equality, this setValue counts as no change when the loaded list equals
        // the empty list.
        this.selectedInterests.setValue(((InterestAndConfirmRegisterInformation) this.infoStore.getValue()).getInterestInfo());
        // Atomically replaces the flow value with the loaded interests.
        Object value;
        // getValue is read fresh on every pass, so the expected value given to compareAndSet
        // matches the current one unless another writer stepped in.
        do {
            value = this.interestFlow.getValue();
        } while (!this.interestFlow.compareAndSet(value, ((InterestAndConfirmRegisterInformation) this.infoStore.getValue()).getInterestInfo()));
        // Replaces the empty string that errorMessage started with, using the getFromScreen()
        // value.
        this.errorMessage.setValue(((InterestAndConfirmRegisterInformation) this.infoStore.getValue()).getFromScreen());
    }

    /**
     * Casts the current snapshot value, which is whatever was last set; right after construction
     * that is getInterestInfo().
     */
    public final List getSelectedInterests() {
        return (List) this.selectedInterests.getValue();
    }
}
