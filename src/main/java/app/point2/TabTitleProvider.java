/*
 * Returns the title string for a point-pay tab index, looked up inside a Compose replace group;
 * invoke only forwards to a.
 */
package app.point2;

import androidx.compose.runtime.Composer;

import app.compose.util.AddressStrings;
import com.galrifen.android.point.presentation.PointPayTabType;

public final class TabTitleProvider implements kotlin.jvm.functions.Function3 {

   public static final TabTitleProvider INSTANCE = new TabTitleProvider();

   @Override
   public final Object invoke(Object index, Object composer, Object changed) {
      return a(index, composer, changed);
   }

   public final Object a(Object index, Object composer, Object changed) {
      int tabIndex = ((Number)index).intValue();
      Composer composable = (Composer)composer;
      ((Number)changed).intValue();
      Composer composerImpl = (Composer)composable;
      // startReplaceGroup and endReplaceGroup must stay paired around the lookup so the group is
      // closed before the string is returned.
      composerImpl.startReplaceGroup(-1699173423);

      // string resource id of the tab title
      int resId;
      // Any index other than COLLECT_POINT's, including out-of-range ones, gets the second title.
      if (tabIndex == PointPayTabType.COLLECT_POINT.getTabIndex()) {
         resId = 2131887063;
      } else {
         resId = 2131887067;
      }

      String result = AddressStrings.getString(composerImpl, resId);
      composerImpl.endReplaceGroup();
      return result;
   }
}
