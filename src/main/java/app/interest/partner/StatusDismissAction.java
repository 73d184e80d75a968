/*
 * Callback that hides the partner interest bottom sheet by calling setVisible(false) on its
 * controller. Every classId takes the same path, so the id only tells instances apart.
 */
package app.interest.partner;

import kotlin.Unit;

public final class StatusDismissAction implements kotlin.jvm.functions.Function0 {

    public final int classId;
    public final app.interest.partner.InterestPartnerBottomSheetState controller;

    public StatusDismissAction(app.interest.partner.InterestPartnerBottomSheetState interestPartnerBottomSheetState, int i) {
        this.classId = i;
        this.controller = interestPartnerBottomSheetState;
    }

    @Override
    public final Object invoke() {
        // Both branches end in the same call; a new id needs no extra case unless it should behave
        // differently.
        switch (this.classId) {
            default:
                this.controller.setVisible(false);
                return Unit.INSTANCE;
            case 0:
                this.controller.setVisible(false);
                return Unit.INSTANCE;
        }
    }
}
