package app.reward.ui2;

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel;

import app.tier.UserTierEntity;

import uistate.AddressSource;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Replays one MemberLevelCard call with the composer given to invoke; amount is a boxed Double and
 * is passed on as is, null included.
 */
public final class MemberLevelLambda implements Kg.e_2 {
  public final Double amount;

  public final UserMemberLevel memberLevel;

  public final boolean isLoggedIn;

  public final UserTierEntity profileState;

  public final boolean isEnabled;

  public final AddressSource actions;

  public final Kg.a_2 onLogin;

  public final Kg.a_2 onRegister;

  public final Kg.a_2 onHistory;

  public final Kg.e_2 headerContent;

  public final Kg.e_2 bodyContent;

  public MemberLevelLambda(Double amount, UserMemberLevel memberLevel, boolean isLoggedIn,
                           UserTierEntity profileState, boolean isEnabled, AddressSource actions,
                           Kg.a_2 onLogin, Kg.a_2 onRegister, Kg.a_2 onHistory,
                           Kg.e_2 headerContent, Kg.e_2 bodyContent, int changedFlags) {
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
    // B always gets 4097, which is 4096 plus 1 with bits 12 and 0 set, whatever changedFlags was
    // given at construction.
    int $changed = R.b_2.B(4097);
    MemberCardComponentsKt.MemberLevelCard(amount, memberLevel, isLoggedIn, profileState, isEnabled, actions, onLogin,
            onRegister, onHistory, headerContent, bodyContent, (Composer) object, $changed);

    return Unit.INSTANCE;
  }
}
