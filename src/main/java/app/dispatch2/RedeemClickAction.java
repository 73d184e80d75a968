/*
 * Runs one of five reward list actions on a RewardListViewModel, chosen by the id given at
 * construction. Each case casts the view model to RewardListViewModel, so any other subclass fails
 * with ClassCastException. Each case returns Unit.
 */
package app.dispatch2;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.NavigationHandler;
import app.navigation2.PromotionDestination;
import app.navigation2.WebViewMainBenefitDestination;
import app.reward.model.LoadingItem;
import app.reward.model.RetryItem;
import app.session.SessionViewModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Actions of the reward list screen, selected by the given id.
public final class RedeemClickAction implements Function0 {
  /**
   * $arity is used only as the case selector in invoke. Ids 0 to 3 have their own cases; any other
   * id falls to the default case.
   */
  public final int $arity;
  public final RewardViewModelBase $viewModel;

  public RedeemClickAction(RewardViewModelBase viewModel, int arity) {
    this.$arity = arity;
    this.$viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.$arity) {
      // Opens the promotion route as a deep link through the view model's dialog host.
      case 0: {
        ((NavigationHandler) ((RewardListViewModel) this.$viewModel).getDialogHost()).dispatch(
            new DeepLinkNavigate(PromotionDestination.INSTANCE.getRoute(), null, false, 6));
        return Unit.INSTANCE;
      }
      case 1: {
        RewardListViewModel viewModel = (RewardListViewModel) this.$viewModel;
        // Starts HideRewardItemTask on the view model's default launcher and returns without
        // waiting for it.
        SessionViewModel.launchDefault(viewModel, new HideRewardItemTask(viewModel, null));
        return Unit.INSTANCE;
      }
      case 2: {
        RewardListViewModel viewModel = (RewardListViewModel) this.$viewModel;
        ArrayList items = viewModel.rewardItems;
        LoadingItem loading = LoadingItem.INSTANCE;
        // RetryItem is inserted at the loading item's index before that item is removed, so the
        // retry takes its place. For example, [A, Loading] becomes [A, Retry, Loading] and then
        // [A, Retry]. LoadingItem must already be in the list; otherwise indexOf gives -1 and add
        // throws IndexOutOfBoundsException.
        items.add(items.indexOf(loading), RetryItem.INSTANCE);
        items.remove(loading);
        // The list is pushed to observers before SetFlagTrueTask is launched.
        viewModel.updateRewardItems();
        SessionViewModel.launchDefault(viewModel, new SetFlagTrueTask(viewModel, null));
        return Unit.INSTANCE;
      }
      case 3: {
        ((RewardListViewModel) this.$viewModel).loadUserDetails();
        return Unit.INSTANCE;
      }
      // Any id other than 0 to 3 opens the main benefit web view route through the dialog host.
      default: {
        ((NavigationHandler) ((RewardListViewModel) this.$viewModel).getDialogHost()).dispatch(
            new DeepLinkNavigate(WebViewMainBenefitDestination.INSTANCE.getRoute(), null, false, 6));
        return Unit.INSTANCE;
      }
    }
  }
}
