package app.ui5;

import Z.f_2;

public abstract class HomeSectionLambdas {

    public static final f_2 firstLambda;

    public static final f_2 secondLambda;

    public static final f_2 thirdLambda;

    static {
        // Each field wraps one shared lambda instance under its own fixed integer key, and all
        // three keys differ.
        SubcomposeImageContent lambda = SubcomposeImageContent.couponErrorImage;
        firstLambda = new f_2(-1165034196, lambda, false);
        SubcomposeImageContent lambda2 = SubcomposeImageContent.couponErrorImageItem;
        secondLambda = new f_2(216470326, lambda2, false);
        ContentLambda lambda3 = ContentLambda.cardSlot;
        thirdLambda = new f_2(209806171, lambda3, false);
    }

}
