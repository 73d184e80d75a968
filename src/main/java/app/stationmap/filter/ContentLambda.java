/*
 * Adapts three composable call shapes to one function of composer and changed mask, chosen by
 * variant. Variant 0 passes a callback to LayoutUtils.actionButton. Variant 1 builds two
 * remembered suppliers from one function and hands them to d_2.c. Every other variant passes a
 * CampaignViewModel's state to SheetComposables.bottomSheet. Each branch first checks whether the
 * composer may skip the whole body. The remembered objects persist in the composer across
 * recompositions of the same call site.
 */
package app.stationmap.filter;

import app.redemption.ui.ConstantActionSupplier;

import app.ui.navigation2.CampaignViewModel;
import app.ui.navigation2.DialogActionLambda;

import com.google.common.reflect.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.network.body.LayoutUtils;
import uistate.AddressSource;
import app.compose.util.AddressStrings;
import androidx.compose.runtime.Composer;
import R.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import runtime.Sentinel;
import app.mytree.ui.SheetComposables;

/* Variants share fields; what the target holds depends on the variant. */
public final class ContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. The constructor does not check it against target, so a
     * mismatched pair fails with ClassCastException on the first invoke.
     */
    public final int variant;
    /**
     * Passed to the button in variant 0 and to d_2.c in variant 1. In other variants its negation
     * is passed as enabled, and true blanks the label.
     */
    public final boolean flag;
    public final Object target;

    public ContentLambda(int variant, Object target, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object target = this.target;

        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl skipCheck;
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer reports skipping. Any other mask composes the button.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).isSkipping()) {
                    skipCheck.skipToGroupEnd();
                    break;
                } else {
                    LayoutUtils.actionButton(this.flag, (Function0) target, composer, 0);
                    break;
                }
            case 1:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl.isSkipping()) {
                    // The replace group brackets both remember slots, so they are read back in the
                    // same order on every composition. Reading them in another order would hand
                    // each supplier the other's slot.
                    composerImpl.startReplaceGroup(5004770);
                    Function1 function1 = (Function1) target;
                    boolean changed = composerImpl.changed(function1);
                    Object remembered = composerImpl.rememberedValue();
                    Sentinel empty = ComposerCompanion.EMPTY;

                    // EMPTY marks a slot that was never written. The supplier is built on first
                    // composition and again whenever function1 is reported changed; otherwise the
                    // cached one is reused.
                    if (changed || remembered == empty) {
                        remembered = new ConstantActionSupplier(function1, 18);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 func = (Function0) remembered;
                    // The boolean from this call decides, like changed above, whether the second
                    // supplier is rebuilt. The two suppliers differ only in the int passed after
                    // function1.
                    boolean changedAgain = net.bytebuddy.asm.a_2.A(composerImpl, false, 5004770, function1);

                    Object remembered2 = composerImpl.rememberedValue();
                    if (changedAgain || remembered2 == empty) {
                        remembered2 = new ConstantActionSupplier(function1, 19);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 func2 = (Function0) remembered2;
                    composerImpl.endReplaceGroup(false);
                    // The leading 0 sits where FlagUpdateLambda passes its updateChangedFlags mask
                    // to the same call.
                    d_2.c(0, func, func2, composerImpl, this.flag);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composerImpl2.isSkipping()) {
                    // Example: flag false gives enabled true and a label loaded from a string
                    // resource. Flag true gives enabled false and an empty label.
                    boolean flag = this.flag;
                    boolean enabled = !flag;
                    CampaignViewModel campaignViewModel = (CampaignViewModel) target;
                    // Reads the view model's current state value on each composition and passes it
                    // to the sheet.
                    AddressSource value = (AddressSource) campaignViewModel.state.getValue();
                    composerImpl2.startReplaceGroup(-1633490746);
                    // The | operator, rather than ||, makes both change checks always run, which
                    // keeps the composer's slot reads in a fixed order. The action is rebuilt when
                    // either the flag or the view model instance changes.
                    boolean changed2 = composerImpl2.changedFlag(flag) | composerImpl2.changedInstance(campaignViewModel);
                    Object remembered3 = composerImpl2.rememberedValue();
                    if (changed2 || remembered3 == ComposerCompanion.EMPTY) {
                        remembered3 = new DialogActionLambda(flag, campaignViewModel);
                        composerImpl2.updateRememberedValue(remembered3);
                    }
                    Function0 action = (Function0) remembered3;
                    composerImpl2.endReplaceGroup(false);
                    // A separate replace group surrounds the conditional string lookup, so the
                    // slots it uses stay isolated whether or not flag is true.
                    composerImpl2.startReplaceGroup(-1004089379);

                    String label = !flag ? AddressStrings.string(composerImpl2, 2131887074) : "";
                    composerImpl2.endReplaceGroup(false);

                    SheetComposables.bottomSheet(value, action, enabled, label, campaignViewModel, composerImpl2, 32768);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
