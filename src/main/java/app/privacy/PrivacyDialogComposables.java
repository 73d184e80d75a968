/*
 * One Function2 class provides four composable bodies, chosen by kind. Kind 0 draws a notice
 * image, kind 1 makes one material3 call with fixed arguments, kind 2 emits nothing, and kind 3
 * returns a J0_2 value instead of Unit. The shared static instances let wrappers such as
 * ConfirmDialogLambda, NoticeImageLambda and PrivacyPreviewLambdas reuse one object per kind.
 */
package app.privacy;

import androidx.compose.ui.Modifier;

import A.J0_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivacyDialogComposables implements Function2 {
   public static final PrivacyDialogComposables INSTANCE = new PrivacyDialogComposables(0);
   public static final PrivacyDialogComposables DRAG_HANDLE = new PrivacyDialogComposables(1);
   public static final PrivacyDialogComposables EMPTY_CONTENT = new PrivacyDialogComposables(2);
   public static final PrivacyDialogComposables WINDOW_INSETS = new PrivacyDialogComposables(3);
   public final int kind;

   public PrivacyDialogComposables(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         Composer $composer = (Composer)first;
         // skip when nothing changed and the composer allows skipping
         if ((((Number)second).intValue() & 3) == 2) {
            Composer composerImpl = (Composer)$composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }
         Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 140);
         // The content description string is what accessibility services read for this image. The
         // image is sized through DpModifiers.size with 140.
         androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231196, $composer, 0), "Notice image of confirm disable privacy dialog", modifier, null, null, 0.0F, null, $composer, 432, 120);
         return unit;
      }
      case 1: {
         Composer $composer = (Composer)first;
         // Same skip rule as kind 0, with an early return so nothing is emitted when skipping.
         if ((((Number)second).intValue() & 3) == 2) {
            Composer composerImpl = (Composer)$composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }
         androidx.compose.material3.j.a.a(null, 32, 4, null, Jf.a_2.l($composer, 2131100513), $composer, 197040, 9);
         return unit;
      }
      case 2: {
         Composer $composer = (Composer)first;
         // Here there is no early return, but the branch returns Unit either way and emits
         // nothing.
         if ((((Number)second).intValue() & 3) == 2) {
            Composer composerImpl = (Composer)$composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
            }
         }
         return unit;
      }
      default: {
         Composer $composer = (Composer)first;
         ((Number)second).intValue();
         Composer composerImpl = (Composer)$composer;
         // startReplaceGroup and endReplaceGroup must stay paired around the read, or the
         // composer's group structure is left unbalanced.
         composerImpl.startReplaceGroup(-547850243);
         J0_2 insets = androidx.compose.material3.j.b(composerImpl);
         J0_2 result = new J0_2(insets, 32);
         composerImpl.endReplaceGroup();
         // This is the only branch that returns something other than Unit, so callers of the
         // WINDOW_INSETS instance must expect a J0_2.
         return result;
      }
      }
   }
}
