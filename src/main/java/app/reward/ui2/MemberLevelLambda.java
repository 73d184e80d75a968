/*
 * Restart callback that re-invokes MemberCardComponentsKt.MemberLevelCard with eleven captured
 * values and the composer passed in. Unlike most sibling callbacks it keeps no flag word, so each
 * invoke sends the same constant.
 */
package app.reward.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

import app.tier.UserTierEntity;

import uistate.AddressSource;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MemberLevelLambda implements kotlin.jvm.functions.Function2 {
  /**
   * Boxed Double, so it may be null; it is passed to the card as is.
   */
  public final Double amount;

  public final UserMemberLevel memberLevel;

  public final boolean isLoggedIn;

  public final UserTierEntity profileState;

  public final boolean isEnabled;

  public final AddressSource actions;

  public final kotlin.jvm.functions.Function0 onLogin;

  public final kotlin.jvm.functions.Function0 onRegister;

  public final kotlin.jvm.functions.Function0 onHistory;

  /**
   * Both content slots are Function2 and are forwarded in this order; swapping header and body
   * would compile and render each in the other's place.
   */
  public final kotlin.jvm.functions.Function2 headerContent;

  public final kotlin.jvm.functions.Function2 bodyContent;

  public MemberLevelLambda(Double amount, UserMemberLevel memberLevel, boolean isLoggedIn,
                           UserTierEntity profileState, boolean isEnabled, AddressSource actions,
                           kotlin.jvm.functions.Function0 onLogin, kotlin.jvm.functions.Function0 onRegister, kotlin.jvm.functions.Function0 onHistory,
                           kotlin.jvm.functions.Function2 headerContent, kotlin.jvm.functions.Function2 bodyContent, int changedFlags) {
    // Unused: changedFlags.
    this.amount = amount;
    this.memberLevel = memberLevel;
    this.isLoggedIn = isLoggedIn;
    this.profileState = profileState;
    this.isEnabled = isEnabled;
    this.actions = actions;
    this.onLogin = onLogin;
    this.onRegister = onRegister;
    this.onHistory = onHistory;
    this.headerContent = headerContent;
    this.bodyContent = bodyContent;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Fixed value: 4097 is 0x1000 | 1, so bit 12 and the lowest bit are set on every call.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(4097);
    MemberCardComponentsKt.MemberLevelCard(amount, memberLevel, isLoggedIn, profileState, isEnabled, actions, onLogin,
            onRegister, onHistory, headerContent, bodyContent, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
