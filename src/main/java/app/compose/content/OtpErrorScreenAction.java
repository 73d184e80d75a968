package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.otp.OtpEvent;
import app.shared.OtpScreens;
import uistate.OneShotEvent;
import app.ui.SharedComposables;

import com.galrifen.android.account.presentation.GeneralOtpErrorType;

import kotlin.Unit;

/**
 * Composable wrapper whose mode is fixed by the constructor: kind 0 renders RedemptionOtpScreen
 * and kind 1 renders OtpScreen. The action and extra fields change type with kind. For kind 0 they
 * hold an OtpErrorType and a OneShotEvent; for kind 1 they hold a kotlin.jvm.functions.Function1 callback and an OtpEvent.
 * The casts in invoke hold only for the matching constructor.
 */
public final class OtpErrorScreenAction implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final GeneralOtpErrorType errorType;

    public final Object action;

    public final Object extra;

    public final kotlin.jvm.functions.Function1 subtitle;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 tertiaryAction;
    public final String message;
    public final int count;
    public final String title;
    public final String label;
    public final boolean dismissable;

    @Override
    public final Object invoke(Object composerArg, Object o1) {
        Object obj;
        Composer composer;
        int updatedFlags;
        switch (kind) {
            case 0:
                composer = (Composer)composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SharedComposables.RedemptionOtpScreen(title, subtitle, count, primaryAction, secondaryAction, tertiaryAction, label, message, dismissable, errorType, (OtpErrorType)this.action, (OneShotEvent)extra, composer, updatedFlags);
                obj = Unit.INSTANCE;
                return obj;
            default:
                composer = (Composer)composerArg;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                OtpScreens.OtpScreen(title, subtitle, count, primaryAction, secondaryAction, (kotlin.jvm.functions.Function1)this.action, tertiaryAction, label, message, dismissable, errorType, (OtpEvent)extra, composer, updatedFlags);
                obj = Unit.INSTANCE;
                return obj;
        }
    }

    /**
     * Kind 0 constructor. The OtpErrorType goes into action and the OneShotEvent goes into extra.
     */
    public OtpErrorScreenAction(String arg, kotlin.jvm.functions.Function1 action, int arg2, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, String arg3, String arg4, boolean arg5, GeneralOtpErrorType arg6, OtpErrorType otpErrorType, OneShotEvent oneShotEvent, int i2) {
        super();
        this.kind = 0;
        this.title = arg;
        this.subtitle = action;
        this.count = arg2;
        this.primaryAction = action2;
        this.secondaryAction = action3;
        this.tertiaryAction = action4;
        this.label = arg3;
        this.message = arg4;
        this.dismissable = arg5;
        this.errorType = arg6;
        this.action = otpErrorType;
        this.extra = oneShotEvent;
    }

    /**
     * Kind 1 constructor. The extra kotlin.jvm.functions.Function1 sits between the secondary and tertiary actions,
     * matching the parameter order OtpScreen expects, and is stored in action.
     */
    public OtpErrorScreenAction(String arg, kotlin.jvm.functions.Function1 action, int arg2, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function1 action4, kotlin.jvm.functions.Function0 action5, String arg3, String arg4, boolean arg5, GeneralOtpErrorType arg6, OtpEvent otpEvent, int i2) {
        super();
        this.kind = 1;
        this.title = arg;
        this.subtitle = action;
        this.count = arg2;
        this.primaryAction = action2;
        this.secondaryAction = action3;
        this.action = action4;
        this.tertiaryAction = action5;
        this.label = arg3;
        this.message = arg4;
        this.dismissable = arg5;
        this.errorType = arg6;
        this.extra = otpEvent;
    }
}
