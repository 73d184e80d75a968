package app.privacy;

public abstract class NoticeImageLambda {
   /**
    * Built once at class load, this wraps the kind-0 image branch.
    */
   public static final Z.f_2 noticeImageLambda = new Z.f_2(-464225734, PrivacyDialogComposables.INSTANCE, false);
}
