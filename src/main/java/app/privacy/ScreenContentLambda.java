/*
 * One Function2 class with two composable bodies, chosen by which constructor was used. The
 * AddressSource constructor sets kind 0 and renders PrivacyPolicyContent; the
 * StationMapDetailAddressEntity constructor sets kind 1 and calls w0_2.j. Fields are typed Object
 * and cast back in invoke, so each branch depends on its constructor having stored the matching
 * types.
 */
package app.privacy;

import kotlin.Pair;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.w0_2;
import app.compose2.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stationmap.StationMapDetailAddressEntity;
import uistate.AddressSource;

public final class ScreenContentLambda implements Function2 {
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final kotlin.jvm.functions.Function1 fourthArg;
   public final int kind;

   /**
    * changed is not stored; both branches pass updateChangedFlags(1) instead.
    */
   public ScreenContentLambda(AddressSource firstArg, AddressSource secondArg, Pair thirdArg, kotlin.jvm.functions.Function1 fourthArg, int changed) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
   }

   /**
    * Parameter order differs from field order: the second parameter fills fourthArg and the third
    * fills secondArg. The default branch of invoke passes them back in parameter order.
    */
   public ScreenContentLambda(StationMapDetailAddressEntity firstArg, kotlin.jvm.functions.Function1 fourthArg, kotlin.jvm.functions.Function1 secondArg, Function2 thirdArg, int changed) {
      this.kind = 1;
      this.firstArg = firstArg;
      this.fourthArg = fourthArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Example: new ScreenContentLambda(a, b, pair, cb, 0) always has kind 0, so every call
      // renders PrivacyPolicyContent with a, b, pair and cb.
      switch(this.kind) {
      case 0: {
         Composer $composer = (Composer)first;
         ((Number)second).intValue();
         int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
         // This cast is sound because only the first constructor sets kind 0 and it stores a Pair
         // here.
         Pair value = (Pair)this.thirdArg;
         kotlin.jvm.functions.Function1 callback = this.fourthArg;
         ComposeScreens.PrivacyPolicyContent((AddressSource)this.firstArg, (AddressSource)this.secondArg, value, callback, $composer, $changed);
         return Unit.INSTANCE;
      }
      default: {
         Composer $composer = (Composer)first;
         ((Number)second).intValue();
         int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
         kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1)this.secondArg;
         // Only the second constructor reaches this branch, and it stores a Function2 in thirdArg
         // and a Function1 in secondArg.
         Function2 content = (Function2)this.thirdArg;
         w0_2.j((StationMapDetailAddressEntity)this.firstArg, this.fourthArg, secondCallback, content, $composer, $changed);
         return Unit.INSTANCE;
      }
      }
   }
}
