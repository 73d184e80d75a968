/*
 * Restart callback that re-invokes MyTreeScreens.UserAddressBlock with ten captured values and the
 * composer it is given. Only changedFlags is adjusted before the call; defaultsMask goes through
 * exactly as captured.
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

public final class AddressLayoutLambda implements kotlin.jvm.functions.Function2 {
  public final Modifier modifier;

  public final SupportedLanguage language;

  public final UserAddress uiState;

  public final boolean isEnabled;

  public final boolean isLoading;

  public final List items;

  public final O0_2 listState;

  public final boolean isScrollable;

  public final boolean isExpanded;

  public final kotlin.jvm.functions.Function0 onClick;

  /**
   * Gets the lowest bit set and is remapped by updateChangedFlags on every invoke, so a captured 0
   * is remapped from 1.
   */
  public final int changedFlags;

  /**
   * Forwarded raw as the final argument, never remapped or given the lowest bit as changedFlags
   * is.
   */
  public final int defaultsMask;

  public AddressLayoutLambda(Modifier modifier, SupportedLanguage language, UserAddress uiState,
                             boolean isEnabled, boolean isLoading, List items, O0_2 listState,
                             boolean isScrollable, boolean isExpanded, kotlin.jvm.functions.Function0 onClick,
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
    this.onClick = onClick;
    this.changedFlags = changedFlags;
    this.defaultsMask = defaultsMask;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // The second argument is ignored; the first is cast to Composer, so any other type there
    // throws ClassCastException.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    MyTreeScreens.UserAddressBlock(modifier, language, uiState, isEnabled, isLoading, items, listState, isScrollable,
            isExpanded, onClick, (Composer) object, $changed, defaultsMask);

    return Unit.INSTANCE;
  }
}
