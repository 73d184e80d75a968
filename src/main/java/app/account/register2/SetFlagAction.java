/*
 * Provides a callback that sets the InterestBottomSheetState's visibility to false. Both variant
 * branches make the same call, so the variant value changes nothing.
 */
package app.account.register2;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Held by reference, so the change lands on the caller's own holder.
     */
    public final InterestBottomSheetState $stateHolder;

    public SetFlagAction(InterestBottomSheetState interestBottomSheetState, int variant) {
        this.variant = variant;
        this.$stateHolder = interestBottomSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$stateHolder.setVisible(false);
                return kotlin.Unit.INSTANCE;
            default:
                this.$stateHolder.setVisible(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
