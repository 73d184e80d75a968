package app.ui5;

import Z.f_2;

public abstract class TopBarIconLambdas {

    public static final f_2 backAction;

    public static final f_2 myCouponAction;

    public static final f_2 favoriteAction;

    static {
        // Each field pairs one TopBarIconLambda variant (back, my coupon, favorite) with its own
        // fixed key.
        TopBarIconLambda lambda = TopBarIconLambda.backIcon;
        backAction = new f_2(2029133510, lambda, false);
        TopBarIconLambda lambda2 = TopBarIconLambda.myCouponIcon;
        myCouponAction = new f_2(671062878, lambda2, false);
        TopBarIconLambda lambda3 = TopBarIconLambda.favoriteIcon;
        favoriteAction = new f_2(984723541, lambda3, false);
    }

}
