package app.compose.lambdas;

public abstract class RedemptionComposables {
    public static final Z.f_2 imageLambda;
    public static final Z.f_2 titleLambda;

    static {
        ImageSlotLambda imageSlotLambda = ImageSlotLambda.imageSlot;
        // Both wrappers share the ImageSlotLambda class but hold different instances and keys.
        imageLambda = new Z.f_2(500835047, imageSlotLambda, false);
        ImageSlotLambda imageSlotLambda2 = ImageSlotLambda.titleSlot;
        titleLambda = new Z.f_2(410615325, imageSlotLambda2, false);
    }
}
