package app.address3;

import A.O0_2;

import app.address2.UserAddress;

import app.mytree.ui.MyTreeScreens;

import com.galrifen.android.core.constant.SupportedLanguage;

import e0.p_2;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Replays one UserAddressBlock call; unlike AddressScreenLambda it has no isOutlined or onChange
 * and only one flags word.
 */
public final class AddressLayoutLambda implements Kg.e_2 {
  public final p_2 modifier;

  public final SupportedLanguage language;

  public final UserAddress uiState;

  public final boolean isEnabled;

  public final boolean isLoading;

  public final List items;

  public final O0_2 listState;

  public final boolean isScrollable;

  public final boolean isExpanded;

  public final Kg.a_2 onClick;

  public final int changedFlags;

  public final int defaultsMask;

  public AddressLayoutLambda(p_2 modifier, SupportedLanguage language, UserAddress uiState,
                             boolean isEnabled, boolean isLoading, List items, O0_2 listState,
                             boolean isScrollable, boolean isExpanded, Kg.a_2 onClick,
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
    // Bit 0 is forced on before B, so changedFlags 0 becomes 1; defaultsMask passes through
    // unchanged as the last argument.
    int $changed = R.b_2.B(changedFlags | 1);
    MyTreeScreens.UserAddressBlock(modifier, language, uiState, isEnabled, isLoading, items, listState, isScrollable,
            isExpanded, onClick, (Composer) object, $changed, defaultsMask);

    return Unit.INSTANCE;
  }
}
