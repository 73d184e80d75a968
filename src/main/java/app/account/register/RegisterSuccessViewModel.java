/*
 * Parses a JSON string into RegisterSuccessInformation with Gson, copies its member card and
 * source screen into Compose snapshot states for the UI, and logs SignUpEvent once for each
 * constructed instance.
 */
package app.account.register;

import androidx.compose.runtime.SnapshotStateKt;

import app.analytics.AnalyticsLogger;
import app.analytics.signup.SignUpEvent;
import app.session.SessionViewModel;
import com.galrifen.android.account.domain.register.RegisterSuccessInformation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RegisterSuccessViewModel extends SessionViewModel {
    public final androidx.compose.runtime.MutableState memberCard;
    public final androidx.compose.runtime.MutableState pendingDialog;
    public final androidx.compose.runtime.MutableState fromScreen;

    public RegisterSuccessViewModel(String information, AnalyticsLogger analyticsTracker) {
        // The parsed object is kept in a local MutableStateFlow only long enough to read two
        // fields. If information is null or the JSON literal null, the value is null and the
        // getter calls below throw NullPointerException.
        MutableStateFlow mValue = StateFlowKt.MutableStateFlow(new com.google.gson.Gson().fromJson(information, new RegisterSuccessInformationType().getType()));

        // Starts as an empty string and is overwritten just below. With structural equality,
        // setting an equal string does not notify readers.
        this.memberCard = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        // Starts null, and this class never changes it.
        this.pendingDialog = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.fromScreen = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.memberCard.setValue(((RegisterSuccessInformation) mValue.getValue()).getMemberCard());
        this.fromScreen.setValue(((RegisterSuccessInformation) mValue.getValue()).getFromScreen());
        // The success banner is not loaded here: its loader (BannerSource, RegisterSuccessLaunchBlock)
        // no file holds.
        analyticsTracker.logEvent(SignUpEvent.INSTANCE);
    }
}
