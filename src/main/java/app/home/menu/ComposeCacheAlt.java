package app.home.menu;

/**
 * Holds one shared primary-button lambda, built once when the class loads.
 */
public abstract class ComposeCacheAlt {

    public static final Z.f_2 primaryButton;

    static {
        PrimaryButtonContent instance = PrimaryButtonContent.instance;
        primaryButton = new Z.f_2(-1380965908, instance, false);
    }
}
