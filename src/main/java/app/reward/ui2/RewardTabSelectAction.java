/*
 * Zero-argument action that forwards to a one-argument callback, chosen by kind: 0 sends the
 * state's list type, any other value sends the whole state.
 */
package app.reward.ui2;

import app.reward.model.RewardErrorState;

import kotlin.Unit;

public final class RewardTabSelectAction implements kotlin.jvm.functions.Function0 {
  /**
   * The callback must accept whichever argument this selects, since it is a raw Function1 with no
   * parameter type to check.
   */
  public final int kind;

  public final kotlin.jvm.functions.Function1 callback;

  public final RewardErrorState state;

  public RewardTabSelectAction(kotlin.jvm.functions.Function1 callback, RewardErrorState state, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.callback.invoke(this.state.getListType());
        return Unit.INSTANCE;
      default:
        this.callback.invoke(this.state);
        return Unit.INSTANCE;
    }
  }
}
