package app.manage.area;

public abstract class BottomSheetComposables {
    public static final Z.f_2 contentLambda;
    public static final Z.f_2 titleLambda;

    static {
        ContentFunction contentFunction = ContentFunction.INSTANCE;
        // Both lambdas are built once at class load and shared by every use of this class.
        contentLambda = new Z.f_2(1838463868, contentFunction, false);
        AreaInfoItemRenderer areaInfoItemRenderer = AreaInfoItemRenderer.instance;
        titleLambda = new Z.f_2(667289045, areaInfoItemRenderer, false);
    }
}
