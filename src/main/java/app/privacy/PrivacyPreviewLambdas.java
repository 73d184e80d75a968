package app.privacy;

public abstract class PrivacyPreviewLambdas {
   public static final Z.f_2 emptyContentLambda;

   static {
      // created but never kept
      new Z.f_2(-332860940, SheetContent.PREVIEW, false);
      // This wraps the kind-2 branch, which draws no UI.
      emptyContentLambda = new Z.f_2(694256521, PrivacyDialogComposables.EMPTY_CONTENT, false);
   }
}
