package app.privacy;

public abstract class PrivacyDialogLambdas {
   /**
    * Each field wraps a different SheetContent constant, and all are built at class load.
    */
   public static final Z.f_2 bodyLambda = new Z.f_2(1409154244, SheetContent.BODY, false);
   public static final Z.f_2 headerLambda = new Z.f_2(-689589758, SheetContent.HEADER, false);
   public static final Z.f_2 footerLambda = new Z.f_2(344726043, SheetContent.FOOTER, false);
}
