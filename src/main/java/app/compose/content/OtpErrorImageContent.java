/*
 * Acts as a two-argument composable body whose behaviour is fixed by the constructor used. With
 * kind 0 it draws one image from a drawable resource, with a fixed content description. With kind
 * 1 it draws nothing and only honours a skip request. Both paths return Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import app.deferred.AddressLookup;

import kotlin.Unit;

public final class OtpErrorImageContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object o1)
    {
        // The constructors only ever assign 0 or 1, so the default branch is the kind 1 path.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Reached when the low two bits of the flag argument are not 2, or when the
                    // composer refuses to skip. For example, a flag of 3 gives 3 & 3 = 3, so the
                    // image is drawn.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231361, composer, 0), "Redemption OTP error image", null, null, null, 0.0F, null, composer, 48, 124);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) o1).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                // Kind 1 has no content of its own. It skips the group only when the flags and the
                // composer allow it, and otherwise returns without emitting anything.
                if (flags == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return unit;
            }
        }
    }

    public OtpErrorImageContent(RedemptionOtpErrorDialogDetail detail) {
        super();
        this.kind = 0;
    }

    public OtpErrorImageContent(AddressLookup addressLookup, kotlin.jvm.functions.Function0 function1, kotlin.jvm.functions.Function1 function2) {
        super();
        this.kind = 1;
    }
}
