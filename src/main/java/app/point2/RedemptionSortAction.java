/*
 * Packs the arguments of one of two composables into a composable lambda. Opcodes 0 and 1, set by
 * the first constructor, draw a camera-permission screen; opcode 2, set by the second, draws a
 * sorting sheet. The four Object fields are shared slots whose meaning depends on the constructor
 * used, and invoke casts them back to the types that constructor stored.
 */
package app.point2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables.PointPayComposables;
import app.ui.composables.ScreenNavigatorHelper;
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod;
import java.util.List;

public final class RedemptionSortAction implements kotlin.jvm.functions.Function2 {
   public final int $opcode;
   public final kotlin.jvm.functions.Function1 action;
   public final boolean flagD;
   public final boolean flagE;
   public final boolean flagF;
   public final Object list;
   public final Object sortingMethod;
   public final Object scope;
   public final Object sourceText;

   /**
    * Stores onChange in list, first in sortingMethod, second in scope and text in sourceText;
    * flags is dropped. Opcode must be 0 or 1: any other value sends invoke to the default branch,
    * whose casts to MutableStateFlow and List fail on these values.
    */
   public RedemptionSortAction(kotlin.jvm.functions.Function1 action, boolean flagD, boolean flagE, boolean flagF,
                               String text, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second,
                               int flags, int opcode) {
      super();
      this.$opcode = opcode;
      this.action = action;
      this.flagD = flagD;
      this.flagE = flagE;
      this.flagF = flagF;
      this.sourceText = text;
      this.list = onChange;
      this.sortingMethod = first;
      this.scope = second;
   }

   /**
    * Fixes opcode 2, so invoke takes the default branch. Here owner lands in list and items in
    * sourceText, and flags is dropped.
    */
   public RedemptionSortAction(kotlinx.coroutines.flow.MutableStateFlow owner, List items, boolean flagD, boolean flagE, RedemptionSortingMethod method, boolean flagF, c0.r_2 state, kotlin.jvm.functions.Function1 action, int flags) {
      super();
      this.$opcode = 2;
      this.list = owner;
      this.sourceText = items;
      this.flagD = flagD;
      this.flagE = flagE;
      this.sortingMethod = method;
      this.flagF = flagF;
      this.scope = state;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composer0, Object obj) {
      switch (this.$opcode) {
         case 0: {
            Composer composer = (Composer)composer0;
            kotlin.jvm.functions.Function0 sortBtnText = (kotlin.jvm.functions.Function0)this.sortingMethod;
            kotlin.jvm.functions.Function0 scopedLazyValue = (kotlin.jvm.functions.Function0)this.scope;
            // Cases 0 and 1 make the same call and differ only in local names. The changed mask is
            // fixed at updateChangedFlags(1), and invoke's second argument is ignored.
            PointPayComposables.CameraPermissionScreen(this.action, this.flagD, this.flagE, this.flagF, (String)this.sourceText, (kotlin.jvm.functions.Function1)this.list, sortBtnText, scopedLazyValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composer0;
            kotlin.jvm.functions.Function0 dialogTitle = (kotlin.jvm.functions.Function0)this.sortingMethod;
            kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0)this.scope;
            PointPayComposables.CameraPermissionScreen(this.action, this.flagD, this.flagE, this.flagF, (String)this.sourceText, (kotlin.jvm.functions.Function1)this.list, dialogTitle, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composer0;
            c0.r_2 scopedLazy = (c0.r_2)this.scope;
            // This local named sourceText holds the action callback, not the sourceText field.
            kotlin.jvm.functions.Function1 sourceText = this.action;
            ScreenNavigatorHelper.ShowSortingSheet((kotlinx.coroutines.flow.MutableStateFlow)this.list, (List)this.sourceText, this.flagD, this.flagE, (RedemptionSortingMethod)this.sortingMethod, this.flagF, scopedLazy, sourceText, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
