/*
 * Restart callback that re-invokes MyTreeScreens.UserAddressContent with the thirteen values
 * captured at construction. Unlike the other address callbacks, defaultsMask is not forwarded raw:
 * it is remapped by updateChangedFlags and sent as the second flag word, while changedFlags gets
 * the lowest bit set before its own remapping.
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

public final class AddressPanelLambda implements kotlin.jvm.functions.Function2 {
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

  public final boolean isSelected;

  public final kotlin.jvm.functions.Function1 onChange;

  public final kotlin.jvm.functions.Function0 onClick;

  public final int changedFlags;

  public final int defaultsMask;

  public AddressPanelLambda(Modifier modifier, SupportedLanguage language, UserAddress uiState,
                            boolean isEnabled, boolean isLoading, List items, O0_2 listState,
                            boolean isScrollable, boolean isExpanded, boolean isOutlined,
                            boolean isSelected, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClick,
                            int changedFlags, int defaultsMask) {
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
    this.isSelected = isSelected;
    this.onChange = onChange;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.defaultsMask = defaultsMask;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    // Unlike $changed, this word gets no lowest bit: a captured 6 is remapped from 6, not from 7.
    int $changed2 = RecomposeScopeImplKt.updateChangedFlags(defaultsMask);
    // Argument order must match the callee's parameter list exactly; isOutlined and isSelected are
    // adjacent booleans, so swapping them would still compile and silently flip both.
    MyTreeScreens.UserAddressContent(modifier, language, uiState, isEnabled, isLoading, items, listState, isScrollable,
            isExpanded, isOutlined, isSelected, onChange, onClick, (Composer) object, $changed, $changed2);

    return Unit.INSTANCE;
  }
}
