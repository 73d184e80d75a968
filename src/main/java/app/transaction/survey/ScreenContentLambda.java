/*
 * Compose content callback that captures every argument of ComposeScreens.AccountLandingContent
 * and replays them with the given Composer on each invocation. The context, language, enabled
 * flag, title, view model and three callbacks are passed in constructor order, with $onRetry,
 * $onDismiss and $onClick filling the slots after the view model.
 */
package app.transaction.survey;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import R.b_2;

import uistate.AddressSource;

import com.galrifen.android.core.constant.SupportedLanguage;

import app.ui2.ComposeScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int $changed;
    public final AddressSource $context;
    public final int $default;
    public final boolean $isEnabled;
    public final SupportedLanguage $language;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final TransactionOtpViewModel $owner;
    public final String $title;

    public ScreenContentLambda(AddressSource addressSource, SupportedLanguage supportedLanguage, boolean z, String str, TransactionOtpViewModel transactionOtpViewModel, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.$context = addressSource;
        this.$language = supportedLanguage;
        this.$isEnabled = z;
        this.$title = str;
        this.$owner = transactionOtpViewModel;
        this.$onRetry = function0;
        this.$onDismiss = function02;
        this.$onClick = function03;
        this.$changed = i;
        this.$default = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a $changed of 6 becomes 7, while
        // $default passes through unchanged. The Integer argument is only cast and null-checked.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        TransactionOtpViewModel owner = this.$owner;
        Function0 onClick = this.$onClick;
        int defaults = this.$default;
        ComposeScreens.AccountLandingContent(
            this.$context, this.$language, this.$isEnabled, this.$title,
            owner,
            this.$onRetry,
            this.$onDismiss,
            onClick, composer, i, defaults);
        return Unit.INSTANCE;
    }
}
