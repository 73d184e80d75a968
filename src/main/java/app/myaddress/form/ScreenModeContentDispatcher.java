/*
 * Renders one of twenty composables chosen by kind, each called with the single stored target, the
 * Composer and a change mask. The target is typed as Object and cast to whatever the chosen
 * composable expects, so the caller must pair kind and target: a mismatch throws
 * ClassCastException on invoke. Each branch builds its mask from a constant through
 * RecomposeScopeImplKt.updateChangedFlags and ignores the received one. No branch tests for
 * skipping, so each invoke calls its composable.
 */
package app.myaddress.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.util.ComposeUtils;
import app.compose.util.ScreenComposablesKt;
import app.compose2.ComposeScreensKt;
import app.compose2.MyTreeStepComposables;
import app.compose2.ScreenComposables;
import app.language2.SettingsViewModel;
import app.challenge2.ChallengeListItemEntity;
import app.challenge.ui.ChallengeViewModel;
import app.challenge.rewarddetail.RewardDetailViewModel;
import app.challenge.ui2.ChallengeUiKt;
import app.redeem.RedeemViewModel;
import account.LogoutPopupState;
import app.ui.address.SubAddressViewModel;
import app.challenge4.RewardViewModel;
import app.mytree.LandingViewModel;
import app.mytree.ui.MyTreeScreens;
import app.mytree.ui.SheetComposables;
import app.ui.screens2.InterestComposables;
import app.ui2.ComposeScreens;
import app.ui3.KekDecryptor;
import app.howto.icons.HowToStateHolder;
import app.status.StatusViewModel;
import app.account.register2.InterestBottomSheetState;
import app.interest.partner.InterestPartnerBottomSheetState;
import app.stationmap.detail.DetailTabs;
import com.galrifen.android.myaddress.presentation.manage.MyAddressManageScreenMode;
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress;
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep;
import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab;
import app.challenge.transaction.ChallengeTransactionDetailViewModel;
import app.navigation.ScreenNavigatorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenModeContentDispatcher
        implements Function2 {
    /**
     * Values 0 to 18 select a listed composable. Any other value, negatives included, selects
     * DetailTabs.TabTitle.
     */
    public final int kind;
    /**
     * Never changed after construction, and its required type depends on kind. For example, kind 0
     * needs a MyAddressManageScreenMode and kind 1 a MyAddressManageViewModel. A null target
     * passes every cast and reaches the composable as null.
     */
    public final Object target;

    public ScreenModeContentDispatcher(Object target, int unused, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Constant that every branch except kind 11 feeds to updateChangedFlags.
        int bitFlags = 1;
        MyAddressManageScreenMode mode;
        Composer composer = (Composer) $composer;
        ((Number) $changed).intValue();
        switch (this.kind) {
            case 0: {
                // Only this branch keeps the cast target in a local; the other branches cast it
                // inline in the call.
                mode = (MyAddressManageScreenMode) this.target;
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ScreenComposablesKt.ManageModeTitle(mode, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ScreenComposablesKt.AddressManageContent((MyAddressManageViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                MyTreeScreens.LanguageScreen((SettingsViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                InterestComposables.InterestProgress((ChallengeListItemEntity) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                app.ui.screens2.ComposeScreens.observeRequestState((ChallengeViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ChallengeUiKt.showAgreementDialog((RewardDetailViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ComposeScreensKt.ToggleRow((RedeemViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ComposeUtils.showLogoutPopupIfVisible((LogoutPopupState) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                MyTreeScreens.MyTreeScreen((SubAddressViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                SheetComposables.ShowViewModelSheet((RewardViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ComposeScreens.MemberLandingScreen((LandingViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 alone builds its mask from the constant 9 instead of bitFlags, so
                // changing bitFlags does not affect SwitchRow.
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                ScreenComposables.SwitchRow((ChallengeTransactionDetailViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ScreenNavigatorHelper.FullScreenContent((e0.m_2) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                KekDecryptor.renderViewModelScreen((HowToStateHolder) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                MyTreeScreens.MyTreeStatsRow((MyTreeStatsProgress) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                MyTreeScreens.ProfileScreen((StatusViewModel) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                app.ui.screens2.ScreenComposablesKt.InterestBottomSheet((InterestBottomSheetState) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                ScreenComposables.InterestPartnerSheet((InterestPartnerBottomSheetState) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
                MyTreeStepComposables.MyTreeStepContent((MyTreeStep) this.target, composer, flags);
                return Unit.INSTANCE;
            }
        }
        // Default branch, reached for kind 19 and any value outside 0 to 18. The target must then
        // be a StationMapDetailTab.
        int flags = RecomposeScopeImplKt.updateChangedFlags(bitFlags);
        DetailTabs.TabTitle((StationMapDetailTab) this.target, composer, flags);
        return Unit.INSTANCE;
    }
}
