package app.ui5;

import Z.f_2;

public abstract class CouponLambdas {

    public static final f_2 firstLambda;

    public static final f_2 secondLambda;

    public static final f_2 thirdLambda;

    static {
        // This runs once at class load, so every reader sees the same three wrapped lambda
        // instances.
        ContentLambda lambda = ContentLambda.itemSlot;
        firstLambda = new f_2(-1776920696, lambda, false);
        SubcomposeImageContent lambda2 = SubcomposeImageContent.categoryLoadingIcon;
        secondLambda = new f_2(-1410215115, lambda2, false);
        SubcomposeImageContent lambda3 = SubcomposeImageContent.categoryLoadingIconItem;
        thirdLambda = new f_2(-205315521, lambda3, false);
    }

}
