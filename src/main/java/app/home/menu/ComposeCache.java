package app.home.menu;

/**
 * Holds one shared bottom-bar lambda, built once when the class loads.
 */
public abstract class ComposeCache {

    public static final Z.f_2 bottomBar;

    static {
        ComposableLambdaFactory bottomBarContent = ComposableLambdaFactory.BOTTOM_BAR;
        bottomBar = new Z.f_2(-1442980448, bottomBarContent, false);
    }
}
