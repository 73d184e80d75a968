/*
 * Maps each NavigateType ordinal to a switch case number: EXTERNAL 1, WEB_VIEW 2, INTERNAL 3. Any
 * other constant stays 0, as does a listed one whose lookup throws NoSuchFieldError.
 */
package app.dispatch2;

import com.galrifen.android.core.navigator.NavigateType;

public abstract class NavigateTypeSwitchMap {
  public static final int[] $SwitchMap$com$galrifen$android$core$navigator$NavigateType;

  static {
    int[] map = new int[NavigateType.values().length];
    try {
      map[NavigateType.EXTERNAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[NavigateType.WEB_VIEW.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[NavigateType.INTERNAL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$galrifen$android$core$navigator$NavigateType = map;
  }
}
