package app.reward.ui2;

import Z.f_2;

/**
 * Both wrappers are created once at class load and shared by every user.
 */
public abstract class RewardComposables {
  public static final f_2 firstComposable =
          new f_2(-508533448, RewardTabContent.DIVIDER_CONTENT, false);

  public static final f_2 secondComposable =
          new f_2(240278231, RewardTabContent.ANIMATED_CONTENT, false);
}
