/*
 * Composable body function that picks one of three ParcelTaskUiUtils snackbar helpers by an
 * integer kind and hands it the stored SnackbarHostState. The constructor fixes the kind, and
 * invoke, called with a Composer and change flags, either emits the chosen helper or skips when
 * the composer allows it. Most kinds, and every value outside 0 to 18, end in the same
 * SnackbarWithPadding call; kinds 1, 5, 10, 12, 14, 15 and 17 differ only in the helper or its
 * arguments.
 */
package app.redemption.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.screens2.ParcelTaskUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderLambda implements Function2 {
    /**
     * Selects the switch branch in invoke; it is never checked, so any int is accepted and
     * unlisted values fall to the default branch.
     */
    public final int kind;
    /**
     * The host state passed to whichever helper the kind selects; nothing else in this class reads
     * it.
     */
    public final SnackbarHostState content;

    /**
     * No validation: a null content is stored as is and reaches the helper unchanged.
     */
    public PlaceholderLambda(SnackbarHostState content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * composerArg must be a Composer that is also a ComposerImpl, and flags a Number; otherwise
     * the casts throw ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // Locals declared in a switch block share one scope, which is why each arm names its own
        // composer variable.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skipping happens only when the low two bits of flags equal 2 and getSkipping()
                // is true; for example flags 2 or 6 on a skipping composer jump to the group end,
                // while flags 0, 1 or 3, or a composer that is not skipping, emit the helper.
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Common call: 0.0f as the second argument and 6, 2 as trailing ints; kinds 2
                    // to 4, 6 to 9, 11, 13, 16, 18 and the default repeat it exactly.
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Kind 1 uses SnackbarBox with 77 and 48 instead of the padded helper.
                    ParcelTaskUiUtils.SnackbarBox(this.content, 77, composer2, 48);
                    break;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                }
            // Kinds 2, 3 and 4 produce exactly the same call as kind 0.
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer3, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer4, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer5, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    // Kind 5 also uses SnackbarBox but with 24 and 54, so it differs from kind 1
                    // only in those two ints.
                    ParcelTaskUiUtils.SnackbarBox(this.content, 24, composer6, 54);
                    break;
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                    break;
                }
            // Kinds 6 to 9 again repeat kind 0 exactly.
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer7, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer8, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer9, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer10, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer11).getSkipping()) {
                    // Kind 10 is the only one using SnackbarContainer, passing null as its second
                    // argument and 0, 2 as trailing ints.
                    ParcelTaskUiUtils.SnackbarContainer(this.content, null, composer11, 0, 2);
                    break;
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                    break;
                }
            // Kind 11 repeats kind 0 exactly.
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer12).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer12, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer13).getSkipping()) {
                    // Kind 12 matches the common call except that its first trailing int is 0
                    // rather than 6.
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer13, 0, 2);
                    break;
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer14).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer14, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer15).getSkipping()) {
                    // Kinds 14, 15 and 17 pass 80 where the common call passes 0.0f, and end with
                    // 48, 0 instead of 6, 2.
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 80, composer15, 48, 0);
                    break;
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer16).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 80, composer16, 48, 0);
                    break;
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                    break;
                }
            // Kinds 16 and 18 repeat kind 0 exactly.
            case 16:
                Composer composer17 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer17).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer17, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer18).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 80, composer18, 48, 0);
                    break;
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer19).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer19, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                    break;
                }
            // Any kind not listed, including negatives and values above 18, lands here and behaves
            // as kind 0.
            default:
                Composer composer20 = (Composer) composerArg;
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer20).getSkipping()) {
                    ParcelTaskUiUtils.SnackbarWithPadding(this.content, 0.0f, composer20, 6, 2);
                    break;
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                    break;
                }
        }
        // Every branch, drawn or skipped, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
