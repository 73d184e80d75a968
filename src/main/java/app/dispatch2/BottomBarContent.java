/*
 * Draws the reward screen's snackbar host, raised above the bottom bar. Its action is a remembered
 * RedeemClickAction with id 0, which opens the promotion deep link.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SnackbarHostState;
import app.density.DensityScope;
import app.ui2.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content that shows the snackbar host with an offset from the bottom bar.
public final class BottomBarContent implements Function2 {
  public final SnackbarHostState $scaffoldState;
  public final DensityScope $density;
  public final RewardViewModelBase $viewModel;
  public final int $bottomBarHeight;

  public BottomBarContent(SnackbarHostState snackbar, DensityScope density, RewardViewModelBase vm, int height) {
    this.$scaffoldState = snackbar;
    this.$density = density;
    this.$viewModel = vm;
    this.$bottomBarHeight = height;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // The low two bits of p2 are change flags. A value of 2 while the composer is skipping means
    // no input changed, so the whole group is skipped.
    if ((((Number) p2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
      ((Composer) composer).skipToGroupEnd();
    } else {
      // For example, if toPx returns 112 for the bar height, the snackbar offset is 132.
      float offsetPx = this.$density.toPx(this.$bottomBarHeight) + 20;
      Composer impl = (Composer) composer;
      impl.startReplaceGroup(5004770);
      RewardViewModelBase vm = this.$viewModel;
      boolean changed = impl.changedInstance(vm);
      Object rememberedValue = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // A new action is built only on first composition or when the view model instance changes;
      // otherwise the cached one is reused, so the lambda passed down keeps the same identity.
      if (changed || rememberedValue == empty) {
        rememberedValue = new RedeemClickAction(vm, 0);
        impl.updateRememberedValue(rememberedValue);
      }
      impl.endReplaceGroup();
      // The value 6 is passed as the callee's change flags.
      ComposeScreens.SnackbarHost(this.$scaffoldState, offsetPx, (Function0) rememberedValue, impl, 6);
    }
    return Unit.INSTANCE;
  }
}
