/*
 * Restart callback that re-invokes MyTreeScreens.UserAddressBlockWithLinks with twelve captured
 * values and the given composer. It carries three integer words: changedFlags and changedFlags2
 * are both remapped, only the first with the lowest bit set, and defaultsMask is forwarded as
 * captured.
 */
package app.address3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import A.O0_2;

import app.address2.UserAddress;

import app.mytree.ui.MyTreeScreens;

import com.galrifen.android.core.constant.SupportedLanguage;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AddressScreenLambda implements kotlin.jvm.functions.Function2 {
  public final Modifier modifier;

  public final SupportedLanguage language;

  public final UserAddress uiState;

  public final boolean isEnabled;

  public final boolean isLoading;

  public final List items;

  public final O0_2 listState;

  public final boolean isScrollable;

  public final boolean isExpanded;

  public final boolean isOutlined;

  public final kotlin.jvm.functions.Function1 onChange;

  public final kotlin.jvm.functions.Function0 onClick;

  public final int changedFlags;

  /**
   * Remapped by updateChangedFlags on each invoke but, unlike changedFlags, never ORed with 1.
   */
  public final int changedFlags2;

  /**
   * Reaches the callee as the final argument exactly as captured.
   */
  public final int defaultsMask;

  public AddressScreenLambda(Modifier modifier, SupportedLanguage language, UserAddress uiState,
                         boolean isEnabled, boolean isLoading, List items, O0_2 listState, boolean isScrollable,
                         boolean isExpanded, boolean isOutlined, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClick,
                         int changedFlags, int changedFlags2, int defaultsMask) {
    this.modifier = modifier;
    this.language = language;
    this.uiState = uiState;
    this.isEnabled = isEnabled;
    this.isLoading = isLoading;
    this.items = items;
    this.listState = listState;
    this.isScrollable = isScrollable;
    this.isExpanded = isExpanded;
    this.isOutlined = isOutlined;
    this.onChange = onChange;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaultsMask = defaultsMask;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // For example, changedFlags 2 and changedFlags2 2 reach updateChangedFlags as 3 and 2
    // respectively.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    int $changed2$iv = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
    MyTreeScreens.UserAddressBlockWithLinks(modifier, language, uiState, isEnabled, isLoading, items, listState,
            isScrollable, isExpanded, isOutlined, onChange, onClick, (Composer) object, $changed, $changed2$iv, defaultsMask);

    return Unit.INSTANCE;
  }
}
