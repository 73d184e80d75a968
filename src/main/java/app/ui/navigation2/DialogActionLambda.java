/*
 * Serves as a no-argument callback with two uses chosen by $r8$classId. Class 0 sends
 * CampaignViewModel.handleAction a promotion or premium-detail action according to the Boolean.
 * Class 1 formats a String and the Boolean through TextFormats.format and returns that result.
 */
package app.ui.navigation2;

import kotlin.jvm.functions.Function0;
import app.text.TextFormats;
import kotlin.Unit;

public final class DialogActionLambda
implements Function0 {
    public final int $r8$classId;
    public final Object $viewModel;
    public final boolean $isPromotion;

    /**
     * Class 1 constructor, in which $viewModel holds a String rather than a view model.
     */
    public DialogActionLambda(String string2, boolean bl) {
        this.$r8$classId = 1;
        this.$viewModel = string2;
        this.$isPromotion = bl;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                boolean bl = this.$isPromotion;
                CampaignViewModel campaignViewModel = (CampaignViewModel) this.$viewModel;
                // true routes to the promotion action, and false to the premium-detail action.
                if (bl) {
                    campaignViewModel.handleAction(PromotionAction.INSTANCE);
                } else {
                    campaignViewModel.handleAction(PremiumDetailAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                Object[] values = new Object[2];
                Boolean flag = this.$isPromotion;
                values[0] = (String) this.$viewModel;
                values[1] = flag;
                // The String is placed first and the Boolean second in the array, and the
                // formatted result is returned in place of Unit.
                return TextFormats.format(values);
            }
        }
    }

    /**
     * Class 0 constructor; its Boolean parameter comes before the view model.
     */
    public DialogActionLambda(boolean bl, CampaignViewModel campaignViewModel) {
        this.$r8$classId = 0;
        this.$isPromotion = bl;
        this.$viewModel = campaignViewModel;
    }
}
