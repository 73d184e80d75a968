package app.myaddress.form;

public abstract class DeleteAddressIconLambdas {
    public static final Z.f_2 firstIconLambda;
    public static final Z.f_2 secondIconLambda;

    static {
        // firstIconLambda wraps SECOND_ICON and secondIconLambda wraps FIRST_ICON. Each keeps its
        // own fixed key.
        DeleteAddressIcon deleteAddressIcon = DeleteAddressIcon.SECOND_ICON;
        Z.f_2 composableLambda = new Z.f_2(667799494, deleteAddressIcon, false);
        firstIconLambda = composableLambda;
        deleteAddressIcon = DeleteAddressIcon.FIRST_ICON;
        composableLambda = new Z.f_2(-558378303, deleteAddressIcon, false);
        secondIconLambda = composableLambda;
    }
}
